/*
 * Loads each saved photo's file into a grid cell with Glide and sets a click listener on the cell
 * root at bind time. A tap within HelperResizer.NEXT_CLICK_TIME of the last accepted tap is
 * dropped. The position is read from the holder when the tap happens, and the path is taken from
 * the list at that position.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.adpater;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import aldelio.bodyshapephotoeditor.bodyretouch.HelperResizer;
import aldelio.bodyshapephotoeditor.bodyretouch.MyworkShow;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.GalleryAdapterBinding;
import aldelio.bodyshapephotoeditor.bodyretouch.utils.ImagePath;

/**
 * Grid cells of My work. A tap opens MyworkShow at the tapped photo with its "position" and
 * "path". The context is the application context, so the start needs FLAG_ACTIVITY_NEW_TASK.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    Context context;
    ArrayList<ImagePath> photo;
    /**
     * One timestamp for the whole adapter, so quick taps on two different cells count as a double
     * tap.
     */
    private long mLastClickTime = 0;

    public GalleryAdapter(Context context, ArrayList<ImagePath> photo) {
        this.context = context;
        this.photo = photo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GalleryAdapterBinding binding = GalleryAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = photo.get(position).getPath();
        // Glide decodes off the main thread, and centerCrop scales the photo to cover the cell,
        // cutting off the overflow.
        Glide.with(context).load(new File(path)).centerCrop().into(holder.binding.image);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Read at tap time because the position given to onBindViewHolder can be out of
                // date once items move.
                int pos = holder.getAdapterPosition();
                Intent intent = new Intent(context, MyworkShow.class);
                intent.putExtra("position", pos);
                intent.putExtra("path", photo.get(pos).getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        GalleryAdapterBinding binding;

        public ViewHolder(GalleryAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

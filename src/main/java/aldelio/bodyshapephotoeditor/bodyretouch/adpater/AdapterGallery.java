package aldelio.bodyshapephotoeditor.bodyretouch.adpater;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import aldelio.bodyshapephotoeditor.bodyretouch.databinding.GalleryLayoutBinding;

/**
 * Grid of image paths. Each cell shows a thumbnail decoded at a reduced size and reports a tap by
 * its position.
 */
public class AdapterGallery extends RecyclerView.Adapter<AdapterGallery.ViewHolder> {

    /** Longest side, in pixels, a thumbnail is decoded to at least. */
    private static final int THUMB_SIZE = 200;

    List<String> paths;
    setOnClickListener listener;

    public AdapterGallery(List<String> paths, setOnClickListener listener) {
        this.paths = paths;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GalleryLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.imgPhoto.setImageBitmap(decodeThumbnail(paths.get(position)));
        holder.itemView.setOnClickListener(view -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /** Decodes the file subsampled by a power of two so its sides stay at least THUMB_SIZE. */
    static Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public interface setOnClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        GalleryLayoutBinding binding;

        public ViewHolder(GalleryLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

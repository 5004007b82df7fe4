package aldelio.bodyshapephotoeditor.bodyretouch.adpater;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

import aldelio.bodyshapephotoeditor.bodyretouch.Edit_SixPack;
import aldelio.bodyshapephotoeditor.bodyretouch.R;

/**
 * The sticker images in assets/packs, one cell each. A tap decodes the tapped image again and
 * hands it to the screen, which lays it over the photo as a new sticker.
 */
public class Packs_Adapter extends RecyclerView.Adapter<Packs_Adapter.ViewHolder> {
    Edit_SixPack activity;
    String[] names;

    public Packs_Adapter(Edit_SixPack activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.pack.setImageBitmap(decode(names[position]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = decode(names[holder.getAdapterPosition()]);
                // An asset that cannot be read or decoded adds nothing.
                if (bitmap != null) {
                    activity.addStickerView(bitmap);
                }
            }
        });
    }

    /**
     * Reads assets/packs/name, or gives null when it cannot.
     */
    Bitmap decode(String name) {
        try (InputStream in = activity.getAssets().open("packs/" + name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pack;

        public ViewHolder(View itemView) {
            super(itemView);
            pack = itemView.findViewById(R.id.pack);
        }
    }
}

package aldelio.bodyshapephotoeditor.bodyretouch.collageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Lays photos out in rows of defaultPhotosForLine tiles that share the row's width. Each tile
 * shows its photo inside a frame of photoFrameColor, photoPadding wide, and sits photoMargin away
 * from its neighbours. With IMAGE_FORM_SQUARE every tile is as tall as it is wide.
 */
public class CollageViewMy extends LinearLayout {

    /** Longest side, in pixels, a tile's photo is decoded to at least. */
    private static final int TILE_SIZE = 300;

    private int photoMargin;
    private int photoPadding;
    private int photoFrameColor;
    private int photosForLine = 1;
    private ImageForm photosForm;
    private OnPhotoClickListener onPhotoClickListener;

    public CollageViewMy(Context context) {
        this(context, null);
    }

    public CollageViewMy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CollageViewMy photoMargin(int photoMargin) {
        this.photoMargin = photoMargin;
        return this;
    }

    public CollageViewMy photoPadding(int photoPadding) {
        this.photoPadding = photoPadding;
        return this;
    }

    public CollageViewMy backgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public CollageViewMy photoFrameColor(int photoFrameColor) {
        this.photoFrameColor = photoFrameColor;
        return this;
    }

    public CollageViewMy defaultPhotosForLine(int photosForLine) {
        this.photosForLine = photosForLine;
        return this;
    }

    public CollageViewMy photosForm(ImageForm photosForm) {
        this.photosForm = photosForm;
        return this;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    /** Replaces the tiles with one per path, in order. */
    public void loadPhotos(ArrayList<String> paths) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < paths.size(); i++) {
            if (i % photosForLine == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            Tile tile = new Tile(getContext());
            tile.setScaleType(photosForm == ImageForm.IMAGE_FORM_SQUARE ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            tile.setAdjustViewBounds(photosForm != ImageForm.IMAGE_FORM_SQUARE);
            tile.setCropToPadding(true);
            tile.setBackgroundColor(photoFrameColor);
            tile.setPadding(photoPadding, photoPadding, photoPadding, photoPadding);
            tile.setImageBitmap(decode(paths.get(i)));
            int position = i;
            tile.setOnClickListener(view -> {
                if (onPhotoClickListener != null) {
                    onPhotoClickListener.onPhotoClick(position);
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(photoMargin, photoMargin, photoMargin, photoMargin);
            row.addView(tile, params);
        }
    }

    /** Decodes the file subsampled by a power of two so its sides stay at least TILE_SIZE. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= TILE_SIZE && options.outHeight / (sample * 2) >= TILE_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** A photo tile, square when the form is IMAGE_FORM_SQUARE. */
    private class Tile extends ImageView {
        Tile(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (photosForm == ImageForm.IMAGE_FORM_SQUARE) {
                setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
            }
        }
    }

    public enum ImageForm {
        IMAGE_FORM_SQUARE
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }
}

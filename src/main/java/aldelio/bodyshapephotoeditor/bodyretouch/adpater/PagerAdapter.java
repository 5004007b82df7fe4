/*
 * Builds each page on demand in instantiateItem: it inflates page_adapter, has Glide load the
 * photo's file into its ImageView, adds the view to the container and returns that view as the
 * page key. isViewFromObject depends on the key being the view itself, and destroyItem removes the
 * same view again.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import aldelio.bodyshapephotoeditor.bodyretouch.R;
import aldelio.bodyshapephotoeditor.bodyretouch.utils.ImagePath;

/**
 * One page per saved photo for MyworkShow's ViewPager, each an ImageView from page_adapter.
 */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    Context context;
    ArrayList<ImagePath> photo;
    LayoutInflater inflater;

    public PagerAdapter(Context context, ArrayList<ImagePath> photo) {
        this.context = context;
        this.photo = photo;
        // Created once from the given context and reused for every page.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The page count follows the list size; after the list changes, the pager sees it only
        // after notifyDataSetChanged.
        return photo.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.page_adapter, container, false);
        ImageView imageView = itemView.findViewById(R.id.imageView);
        Glide.with(context).load(new File(photo.get(position).getPath())).into(imageView);
        // This adapter adds the page itself because inflate was called with attachToRoot false.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Called for pages beyond the pager's offscreen limit. instantiateItem rebuilds a page
        // when it comes back into range.
        container.removeView((View) object);
    }
}

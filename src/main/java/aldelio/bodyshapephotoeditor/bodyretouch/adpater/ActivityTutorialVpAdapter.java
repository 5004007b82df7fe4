/*
 * Binds each drawable resource id in the list to one page, setting it as that page's ImageView
 * source. The page count is the list size, so an empty list shows no pages.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import aldelio.bodyshapephotoeditor.bodyretouch.R;

/**
 * Pages of ActivityTutorial's ViewPager2, one tutorial_vp_layout page per drawable.
 */
public class ActivityTutorialVpAdapter extends RecyclerView.Adapter<ActivityTutorialVpAdapter.ViewHolder> {

    Context context;
    ArrayList<Integer> drawables;

    public ActivityTutorialVpAdapter(Context context, ArrayList<Integer> drawables) {
        this.context = context;
        // The list is kept by reference, so later changes to it need a notify call before the
        // pager shows them.
        this.drawables = drawables;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView inside ViewPager2 attaches the view
        // itself. ViewPager2 also requires each page to fill its parent, which this layout has to
        // do.
        View view = LayoutInflater.from(context).inflate(R.layout.tutorial_vp_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.ivImg.setImageResource(drawables.get(position));
    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.ivImg);
        }
    }
}

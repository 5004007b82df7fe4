/*
 * Shows a list of LanguageModel_new rows, each with a flag, a name and a selected or unselected
 * look, and reports taps to an OnClickItemListener. Selection lives in each model's select flag.
 * During binding, the saved language code from BOOKER_SpManager can mark one row. A tap clears
 * every flag, marks the tapped row and passes its model to the listener. The adapter makes no
 * notify call itself, so other rows change their look only when they are bound again.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.MyViewHolder> {

    public List<LanguageModel_new> languageList;

    Context context;
    OnClickItemListener mOnClickItemListener;

    public LanguageAdapter_new(List<LanguageModel_new> languageList, Context context, OnClickItemListener mOnClickItemListener) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = mOnClickItemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item_new, parent, false);

        return new MyViewHolder(mView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
            // Throughout this method the row is looked up with holder.getAdapterPosition() rather
            // than the position argument.
            holder.flag_img.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
    
            holder.lan_name.setText(languageList.get(holder.getAdapterPosition()).lan_name);
            BOOKER_SpManager.initializingSharedPreference(context);
            // Only rows being bound are checked. The first bound row whose code matches the saved
            // language is marked selected once. A saved language that is off-screen is marked only
            // when it scrolls into view, and not at all once a row has been tapped.
            if (isFirstTime) {
                if (languageList.get(holder.getAdapterPosition()).lan_code.equals(BOOKER_SpManager.getLanguageCodeSnip())) {
                    languageList.get(holder.getAdapterPosition()).select = true;
                    isFirstTime = false;
                }
            }

            // The row's look follows the model flag, so a recycled holder is reset to unselected
            // when its model is not selected.
            if (languageList.get(holder.getAdapterPosition()).select) {
                holder.select.setSelected(true);
                holder.main.setSelected(true);
                holder.main.setBackgroundResource(R.drawable.pressed_bg);
                holder.select.setImageResource(R.drawable.select_lannn);
                
                
            } else {
                holder.select.setSelected(false);
                holder.main.setSelected(false);

                holder.main.setBackgroundResource(R.drawable.lang_bg);
                holder.select.setImageResource(R.drawable.unselect_lann);


            }

            // isFirstTime is cleared so that a later bind cannot mark the saved language as well
            // as the tapped row.
            holder.itemView.setOnClickListener(view -> {
                unSelectAll();
                isFirstTime = false;
                languageList.get(holder.getAdapterPosition()).setSelect(true);
    
                mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()));
            });
    }
    /**
     * Shared by all rows and public; once it is false, this adapter never matches the saved
     * language again.
     */
    public boolean isFirstTime = true;

    /**
     * Clears only the model flags; the views keep their look until they are rebound.
     */
    public void unSelectAll() {
        for (int i = 0; i < languageList.size(); i++) {

            languageList.get(i).setSelect(false);

        }
    }

    @Override
    public int getItemCount() {
        return languageList.size();

    }

    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new languageModel);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView flag_img, select,divder;
        TextView lan_name;
        ConstraintLayout main;

        public MyViewHolder(View mView) {
            super(mView);
            flag_img = mView.findViewById(R.id.flag_img);
            select = mView.findViewById(R.id.lan_select);
            lan_name = mView.findViewById(R.id.lan_txt);

            main = mView.findViewById(R.id.parent);
            // Sizes come from the screen width and height stored in HelperResizer, which must have
            // been captured before any rows are created.
            HelperResizer.setSize(mView.findViewById(R.id.parent),1020, 158, true);
            HelperResizer.setSize(mView.findViewById(R.id.flag_img),100,100,true);
            HelperResizer.setSize(mView.findViewById(R.id.lan_select),65,65,true);
        }
    }

}

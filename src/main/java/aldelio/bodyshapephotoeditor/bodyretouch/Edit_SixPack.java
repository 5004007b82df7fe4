/*
 * Lets the user place sticker images over the picture in Utils.bit. The picture is fitted to
 * toplay, drawn in orgimg, and save_lay is sized to it. Sticker packs come from the assets "packs"
 * folder into a horizontal Packs_Adapter list. addStickerView puts each given bitmap into frame as
 * its own StickerView1, and mCurrentView tracks the one being edited, whose transparency the alpha
 * seek bar controls. ok leaves edit mode, captures save_lay into Utils.bit, and returns RESULT_OK.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import aldelio.bodyshapephotoeditor.bodyretouch.adpater.Packs_Adapter;
import aldelio.bodyshapephotoeditor.bodyretouch.sticker.StickerView1;

public class Edit_SixPack extends BaseActivity {
    FrameLayout frame;
    /**
     * The sticker in edit mode; null until the first sticker is added, and every alpha control
     * checks it for null.
     */
    StickerView1 mCurrentView;
    Bitmap bitmap;
    public RelativeLayout toplay, save_lay;
    ImageView ok, orgimg, back, stickers;
    ProgressDialog dialog;
    /**
     * Stickers in the order added; onTop moves a sticker to the end of this list.
     */
    ArrayList<View> mViews = new ArrayList<>();
    LinearLayout alpha_lay;
    TextView alpha;
    SeekBar alpha_seek;
    /**
     * One timestamp shared by the ok, back, alpha and save_lay listeners, so a tap on any of them
     * blocks the others for NEXT_CLICK_TIME ms.
     */
    private long mLastClickTime = 0;
    String[] packs;
    Packs_Adapter adapter;
    RecyclerView packs_list;
    public StickerView1 stickerView;
    RecyclerView.LayoutManager layoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_sixpack);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        frame = findViewById(R.id.frame);
        toplay = findViewById(R.id.toplay);
        save_lay = findViewById(R.id.save_lay);
        ok = findViewById(R.id.ok);
        orgimg = findViewById(R.id.orgimg);
        back = findViewById(R.id.back);
        alpha = findViewById(R.id.alpha);
        stickers = findViewById(R.id.stickers);
        alpha_lay = findViewById(R.id.alpha_lay);
        alpha_seek = findViewById(R.id.alpha_seek);
        packs_list = findViewById(R.id.packs_list);
        // Progress 0–100 maps to a sticker transparency of 0.0–1.0.
        alpha_seek.setMax(100);

        packs_list.setVisibility(View.VISIBLE);
        try {
            // Names of the entries under assets/packs. If listing fails, the error is printed and
            // the pack list gets no adapter.
            packs = getAssets().list("packs");
            adapter = new Packs_Adapter(this, packs);
            packs_list.setAdapter(adapter);
            layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            packs_list.setLayoutManager(layoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The sticker leaves edit mode before the capture, so the capture shows it as
                // placed.
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                save_lay.performClick();
                // Any exception skips setResult and finish, so the screen stays open and says so.
                try {
                    save_lay.postInvalidate();
                    save_lay.setDrawingCacheEnabled(false);
                    save_lay.buildDrawingCache();
                    // If the drawing cache comes back null, createBitmap throws and the catch
                    // shows the failure toast.
                    Utils.bit = Bitmap.createBitmap(save_lay.getDrawingCache());
                    Intent it = new Intent(getApplicationContext(), Edit.class);
                    setResult(RESULT_OK, it);
                    finish();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), R.string.failed_to_save_image, Toast.LENGTH_SHORT).show();
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });


        // The progress dialog covers the wait until toplay is laid out and the bitmap is fitted.
        // Posted to toplay, the fitting runs after toplay's first layout.
        dialog.show();
        toplay.post(new Runnable() {
            @Override
            public void run() {
                bitmap = Utils.bit;
                // Fitted to toplay's laid-out size. save_lay then takes the fitted size, so the
                // capture covers just the picture.
                bitmap = bitmapResize(bitmap, toplay);
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                param.addRule(RelativeLayout.CENTER_IN_PARENT);
                save_lay.setLayoutParams(param);
                orgimg.setImageBitmap(bitmap);
                dialog.dismiss();
            }
        });

        alpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (mCurrentView != null) {
                    // Loads the selected sticker's transparency into the bar before it is shown,
                    // e.g. 0.45 becomes progress 45 (the cast truncates).
                    int sticker_alpha = (int) (mCurrentView.getTrans() * 100);
                    alpha_seek.setProgress(sticker_alpha);
                }
                // Each accepted tap toggles the alpha panel between shown and hidden.
                if (alpha_lay.getVisibility() == View.GONE) {
                    alpha_lay.setVisibility(View.VISIBLE);
                } else {
                    alpha_lay.setVisibility(View.GONE);
                }
            }
        });

        alpha_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                                  @Override
                                                  public void onProgressChanged(SeekBar seeBar, int progress, boolean b) {
                                                      if (mCurrentView != null) {
                                                          // Also fires for setProgress calls in code, which
                                                          // write the same value back; e.g. progress 30 sets
                                                          // 0.3.
                                                          mCurrentView.setTrans((float) progress / 100);
                                                      }
                                                  }

                                                  @Override
                                                  public void onStartTrackingTouch(SeekBar seekBar) {

                                                  }

                                                  @Override
                                                  public void onStopTrackingTouch(SeekBar seekBar) {

                                                  }
                                              }
        );

        save_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Tapping the picture outside any sticker takes the current sticker out of edit
                // mode.
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
            }
        });

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.back), 78, 78, true);
        HelperResizer.setSize(findViewById(R.id.ok), 72, 73, true);
        setLayout();
    }

    /**
     * The stickers button gets 135/1080 of screen width by 135/1920 of height; on 720x1280 that is
     * 90x85 px.
     */
    void setLayout() {
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams
                (getResources().getDisplayMetrics().widthPixels * 60 / 1080, getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);

        // stickers

        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams
                (getResources().getDisplayMetrics().widthPixels * 135 / 1080, getResources().getDisplayMetrics().heightPixels * 135 / 1920);
        para.addRule(RelativeLayout.CENTER_IN_PARENT);
        stickers.setLayoutParams(para);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Same integer aspect-fit as Edit_Manual.bitmapResize. Example: a 3000x2000 image into a
     * 1080x1500 view is wide, so width 1080 and height 2000*1080/3000 = 720, which fits under
     * 1500. The view must be laid out, or the zero size makes createScaledBitmap throw.
     */
    public Bitmap bitmapResize(Bitmap bitmap, View view) {
        int width = 0;
        int height = 0;

        int canvasHeight = view.getHeight();
        int canvasWidth = view.getWidth();
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        if (imageWidth >= imageHeight) {
            width = canvasWidth;

            height = (imageHeight * canvasWidth) / imageWidth;

            if (height > canvasHeight) {
                width = (width * canvasHeight) / height;
                height = canvasHeight;
            }
        } else {
            height = canvasHeight;

            width = (imageWidth * canvasHeight) / imageHeight;

            if (width > canvasWidth) {
                height = (height * canvasWidth) / width;

                width = canvasWidth;
            }
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }


    /**
     * Each bitmap passed in becomes a separate full-size StickerView1 in frame. The listener
     * removes it from both mViews and frame on delete.
     */
    public void addStickerView(Bitmap bit) {
        // Each pick gets its own StickerView1, which the listener below removes on delete.
        StickerView1 stickerView = new StickerView1(Edit_SixPack.this);
        stickerView.SetStickBitmap(bit);
        stickerView.setOperationListener(new StickerView1.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(stickerView);
                frame.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView1 stickerView1) {
                // Switches edit mode from the previous sticker to the touched one and shows its
                // transparency on the bar. mCurrentView is already non-null here, because
                // setCurrentEdit ran when the first sticker was added.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView1;
                mCurrentView.setInEdit(true);
                int sticker_alpha = (int) (mCurrentView.getTrans() * 100);
                alpha_seek.setProgress(sticker_alpha);
                alpha_lay.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTop(StickerView1 stickerView) {
                // A sticker already last in mViews is left alone; otherwise it is moved to the end
                // of the list.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                StickerView1 stickerTemp = (StickerView1) mViews.remove(position);
                mViews.add(mViews.size(), stickerTemp);
            }

        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        frame.addView(stickerView, lp);
        // The new sticker joins the order list and becomes the current one.
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * Only one sticker is in edit mode at a time: the previous one, if any, is turned off before
     * the new one is turned on.
     */
    private void setCurrentEdit(StickerView1 stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }


}

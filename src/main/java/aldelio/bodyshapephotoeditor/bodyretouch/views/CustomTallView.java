/*
 * Shows a photo centered in the view and rebuilds it by cutting it into bands and scaling the
 * inner bands along one axis. setBitmap fits the photo into three quarters of the view, records
 * its on-screen rectangle and caches it as the original. setStretchType then builds the notch and
 * circle controls around that rectangle, so both calls must follow layout and come in that order.
 * Touches go to those controls; setStretchFactor takes the notch control's bands, shifts them into
 * image coordinates with mat1 and redraws bires from the cached original, and saveChanges makes
 * the current result the new original.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import aldelio.bodyshapephotoeditor.bodyretouch.R;
import aldelio.bodyshapephotoeditor.bodyretouch.utils.CustomCacheManager;
import aldelio.bodyshapephotoeditor.bodyretouch.utils.CustomCircleControl;
import aldelio.bodyshapephotoeditor.bodyretouch.utils.CustomNotchControl;
import aldelio.bodyshapephotoeditor.bodyretouch.utils.CustomScalingUtils;

public class CustomTallView extends View {

    /**
     * Bitmap drawn by onDraw; it holds the launcher icon until setBitmap runs, then the fitted
     * photo or a stretched copy of it.
     */
    private Bitmap bires;
    private int vwid,vhei; //vertical height
    private float tallfactor;
    /**
     * On-screen bounds of the fitted photo, set only by setBitmap; the controls and the marker
     * outline are placed against it.
     */
    private  RectF imgrect;
    private Paint tmppaintrect;
    private CustomCircleControl circol;
    private RectF[] rectfarr;
    /**
     * Translation by minus the image's top-left corner, turning view coordinates into image-pixel
     * coordinates.
     */
    private Matrix mat1;
    /**
     * Side in pixels of the square given to the circle control, so 200 gives a 200 by 200 square
     * at the view's center.
     */
    private int customradius = 200;
    /**
     * Mode ids passed to setStretchType and compared in onDraw, onTouchEvent and setStretchFactor.
     */
    public static final int tallver = 301,tallhori = 302,eff1 = 303;
    /**
     * Cache keys for the fitted original and for a blank bitmap of the same size.
     */
    public static final String imgori = "original",imgtmpname = "temp";
    private int talltype;
    private boolean ismarker = false;
    private CustomCacheManager cachemgr;
    private CustomNotchControl notchobj;
    public CustomTallView(Context context) {
        super(context);
        init(context);
    }

    public CustomTallView(Context context,AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        vwid = getMeasuredWidth();
        vhei = getMeasuredHeight();
        setMeasuredDimension(vwid,vhei);
    }

    private void init(Context context) {
        bires = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        tmppaintrect = new Paint();
        tmppaintrect.setStrokeWidth(5.0f);
        tmppaintrect.setStyle(Paint.Style.STROKE);
        cachemgr = CustomCacheManager.getInstance();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(bires != null) {
            // Integer halves center the bitmap, e.g. a 750x500 bitmap in a 1000x800 view is drawn
            // at (125, 150).
            canvas.drawBitmap(bires, vwid / 2 - bires.getWidth() / 2,
                    vhei / 2 - bires.getHeight() / 2, null);
        }

        if(imgrect != null && ismarker) {
            canvas.drawRect(imgrect, tmppaintrect);
        }

        if(talltype == eff1) {
            if(circol != null)
                circol.draw(canvas);
        }

        if(notchobj != null && ismarker)
            notchobj.drawHandler(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        vwid = w;
        vhei = h;
    }

    public int getvwid(){

        return vwid;
    }

    public int getvhei() {
        return vhei;

    }

    public void setBitmap(Bitmap bmp3){
        // Needs the view to be measured first, since vwid and vhei stay 0 until onMeasure or
        // onSizeChanged runs.
        bires = CustomScalingUtils.createScaledBitmap(bmp3,(int)(vwid*0.75f),(int)(vhei*0.75f),
                CustomScalingUtils.ScalingLogic.FIT);
        Bitmap bmp2 = Bitmap.createBitmap(bires.getWidth(),bires.getHeight(),
                Bitmap.Config.ARGB_8888);
        // Uses the same centering as onDraw, so imgrect lines up with where the bitmap is drawn.
        int tx = getWidth()/2 - bires.getWidth()/2;
        int ty = getHeight()/2 - bires.getHeight()/2;
        imgrect = new RectF(tx,ty,tx+bires.getWidth(),ty+bires.getHeight());
        cachemgr.addBitmapToMemoryCache(imgori,bires);
        cachemgr.addBitmapToMemoryCache(imgtmpname,bmp2);
        mat1 = new Matrix();
        mat1.setTranslate(-imgrect.left,-imgrect.top);
    }

    /**
     * Builds a new bitmap from horizontal bands laid left to right: the first and last bands keep
     * their width and every inner band is widened by factor. Each rect must lie inside oldBitmap,
     * and an empty array gives a zero width that Bitmap.createBitmap rejects.
     */
    public Bitmap getHorizontalStretchedPicture(Bitmap oldBitmap, RectF[] rect, float factor) {
        int ih = oldBitmap.getHeight(); //image height

        Matrix matrix = new Matrix();
        RectF[] strRects = new RectF[rect.length];
        int i;

        for (i = 0; i < rect.length; i++) {
            // first and last parts keep their size, inner parts are stretched by factor
            if (i == 0 || i >= rect.length - 1)
                matrix.setScale(1f, 1f);
            else if (i != 0 ||  i < rect.length - 1)
                matrix.setScale(factor, 1f);
            RectF srcrect = rect[i];
            RectF hrect = new RectF();
            // mapRect scales about the origin, so only the width of the mapped rect is used below;
            // e.g. an inner band 50 wide with factor 1.2 maps to 60.
            matrix.mapRect(hrect, srcrect);

            strRects[i] = hrect;
        }

        // The widths are added as floats and truncated once, e.g. bands of 100, 60 and 100 give a
        // 260-pixel-wide result.
        float neww = 0f;
        // Calculate the new width we need
        for (i = 0; i < strRects.length; i++)
            neww += strRects[i].width();


        Bitmap finbit = Bitmap.createBitmap((int) neww, ih, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(finbit);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        int dstx = 0, dsty = 0;
        // Draw the parts onto the bitmap
        Bitmap part = null;
        for (i = 0; i < strRects.length; i++) {
            if (i == 0 || i >= rect.length - 1)
                matrix.setScale(1f, 1f);
            else if (i != 0 ||  i < rect.length - 1)
                matrix.setScale(factor, 1f);
            RectF srcrect = rect[i];
             // The same matrix scales the cut-out band, so its pixel width matches the width
             // counted above, up to rounding.
             part = Bitmap.createBitmap(oldBitmap, (int)srcrect.left, (int)srcrect.top,
                     (int) srcrect.width(), (int) srcrect.height(), matrix, true);

            canvas.drawBitmap(part, dstx, dsty, null);

            // Parts are laid side by side, each starting where the truncated running width ended,
            // so the last part ends at, not past, the bitmap's right edge.
            dstx += strRects[i].width();
        }
        // Only the last band is recycled here; earlier bands lose their last reference when the
        // next one replaces them.
        if(part != null){
            if(!part.isRecycled()){
                part.recycle();
            }
        }
        System.gc();
        return finbit;
    }

    /**
     * Vertical counterpart of getHorizontalStretchedPicture: bands are stacked top to bottom, the
     * first and last keep their height and inner bands are scaled by factor in height only, with
     * the same bounds and empty-array limits.
     */
    public Bitmap getVerticalStretchedPicture(Bitmap oldBitmap, RectF[] rect, float factor) {
        int iw = oldBitmap.getWidth();

        Matrix matrix = new Matrix();
        RectF[] strRects = new RectF[rect.length];
        int i;
        matrix.setScale(1f, factor);

        for (i = 0; i < rect.length; i++) {
            // first and last parts keep their size, inner parts are stretched by factor
            if (i == 0 || i >= rect.length - 1)
                matrix.setScale(1f, 1f);
            else if (i != 0 ||  i < rect.length - 1)
                matrix.setScale(1f,factor);
            RectF srcrect = rect[i];
            RectF hrect = new RectF();
            matrix.mapRect(hrect, srcrect);

            strRects[i] = hrect;
        }

        int newh = 0;
        // Calculate the new height we need
        for (i = 0; i < strRects.length; i++)
            newh = (int) (newh + strRects[i].height());


        Bitmap finbit = Bitmap.createBitmap(iw, newh, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(finbit);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        int dstx = 0, dsty = 0;
        // Draw the parts onto the bitmap
        Bitmap part = null;
        for (i = 0; i < strRects.length; i++) {

            if (i == 0 || i >= rect.length - 1)
                matrix.setScale(1f, 1f);
            else if (i != 0 ||  i < rect.length - 1)
                matrix.setScale(1f,factor);
            RectF srcrect = rect[i];

            part = Bitmap.createBitmap(oldBitmap, (int)srcrect.left, (int)srcrect.top,
                    (int) srcrect.width(), (int) srcrect.height(), matrix, true);

            canvas.drawBitmap(part, dstx, dsty, null);

            // Compound assignment truncates the float back to int, so each band starts at the
            // whole-pixel offset the previous one reached.
            dsty += strRects[i].height();
        }

        if(part != null){
            if(!part.isRecycled()){
                part.recycle();
            }
        }
        System.gc();
        return finbit;
    }

   /**
    * Lays out bands exactly as getVerticalStretchedPicture does, but draws onto the new bitmap
    * without first clearing it.
    */
   public Bitmap getPageFoldPicture(Bitmap oldBitmap,RectF[] rect,float factor){
       int iw = oldBitmap.getWidth();

       Matrix matrix = new Matrix();
       RectF[] strRects = new RectF[rect.length];
       int i;
       matrix.setScale(1f, factor);

       for (i = 0; i < rect.length; i++) {
           // first and last parts keep their size, inner parts are stretched by factor
           if (i == 0 || i >= rect.length - 1)
               matrix.setScale(1f, 1f);
           else if (i != 0 ||  i < rect.length - 1)
               matrix.setScale(1f,factor);
           RectF srcrect = rect[i];
           RectF hrect = new RectF();
           matrix.mapRect(hrect, srcrect);

           strRects[i] = hrect;
       }

       int newh = 0;
       // Calculate the new height we need
       for (i = 0; i < strRects.length; i++)
           newh = (int) (newh + strRects[i].height());


       Bitmap finbit = Bitmap.createBitmap(iw, newh, Bitmap.Config.ARGB_8888);

       Canvas canvas = new Canvas(finbit);
       int dstx = 0, dsty = 0;
       // Draw the parts onto the bitmap
       Bitmap part = null;
       for (i = 0; i < strRects.length; i++) {


           if (i == 0 || i >= rect.length - 1)
               matrix.setScale(1f, 1f);
           else if (i != 0 ||  i < rect.length - 1)
               matrix.setScale(1f,factor);
           RectF srcrect = rect[i];

           part = Bitmap.createBitmap(oldBitmap, (int)srcrect.left, (int)srcrect.top,
                   (int) srcrect.width(), (int) srcrect.height(), matrix, true);

           canvas.drawBitmap(part, dstx, dsty, null);

           dsty +=  strRects[i].height();
       }

       if(part != null){
           if(!part.isRecycled()){
               part.recycle();
           }
       }
       System.gc();
       return finbit;
   }

    /**
     * Accepts factors from 0.75 to 1.25 inclusive; outside that range the image stays as it is and
     * only a redraw is asked for. Each call starts from the cached original, so calling 1.2 and
     * then 1.1 gives 1.1 of the original, not a product.
     */
    public void setStretchFactor(float bfactor){
        if(bfactor <=1.25f && bfactor >= 0.75){
            tallfactor = bfactor;
            Bitmap tmpbit = cachemgr.getBitmapFromMemCache(imgori);
            // Only the two stretch modes rebuild bires; in the eff1 mode the factor is stored and
            // nothing else changes.
            switch (talltype){
                case tallhori:
                    // The notch control reports bands in view coordinates; mat1 shifts them so
                    // they address pixels of the cached original.
                    rectfarr = notchobj.getImageParts();
                    RectF[] rectfarr2  = new RectF[rectfarr.length];
                    for(int i=0;i<rectfarr.length;i++) {
                        RectF rit = new RectF();
                        mat1.mapRect(rit, rectfarr[i]);
                        rectfarr2[i] = rit;
                    }
                    bires = getHorizontalStretchedPicture(tmpbit,rectfarr2,tallfactor);
                    break;
                case tallver:
                    rectfarr = notchobj.getImageParts();
                    RectF[] rectfarr3  = new RectF[rectfarr.length];
                    for(int i=0;i<rectfarr.length;i++) {
                        RectF rit = new RectF();
                        mat1.mapRect(rit, rectfarr[i]);
                        rectfarr3[i] = rit;
                    }
                    bires = getVerticalStretchedPicture(tmpbit,rectfarr3,tallfactor);
                    break;
            }
        }
    invalidate();
    }
     /**
      * Recreates both controls on every call from the current imgrect, so it must come after
      * setBitmap. With a 1000x800 view the circle's square is (400, 300, 600, 500).
      */
     public void setStretchType(int bid){
        talltype = bid;
         notchobj = new CustomNotchControl(getContext(),imgrect,talltype);
         circol = new CustomCircleControl(getContext(),new Rect(getWidth()/2 - customradius/2
                 ,getHeight()/2 - customradius/2,getWidth()/2 + customradius/2,
                 getHeight()/2 + customradius/2),imgrect);
        invalidate();
    }

    public int getStretchType(){
        return talltype;
     }
    public RectF getimgrect(){
       return imgrect;
    }
     public void setBuldgeFactor(float pfactor){
         Bitmap tmpbit = cachemgr.getBitmapFromMemCache(imgori);
         // The work runs on an AsyncTask and bires changes only when onPostExecute runs on the UI
         // thread.
         new stretch().execute(tmpbit);
         }
      /**
       * Returns the cached original, which differs from getFinalBit until saveChanges stores the
       * current result.
       */
      public Bitmap getResultBitmap(){
        return cachemgr.getBitmapFromMemCache(imgori);
      }
    public Bitmap getFinalBit(){
        return bires;
    }
    @Override
    public  boolean onTouchEvent(MotionEvent event){
        // The circle control sees touches only in the eff1 mode, while the notch control gets
        // every event once it exists.
        if(talltype == eff1) {
            if(circol != null)
                circol.dispatchTouchEvent(event);
        }
        if(notchobj != null)
            notchobj.onTouch(event);
        invalidate();
        // Returning true consumes every touch so the view keeps receiving the rest of each
        // gesture.
        return true;
    }
    public void resetOriginal(){ //Discards all changes and returns the original Bitmap
        bires = cachemgr.getBitmapFromMemCache(imgori);
        invalidate();
    }

    public void saveChanges(){
        // Refits the current result into the view and caches it as the new original, so later
        // stretch factors build on it.
        setBitmap(bires);
    }

    class stretch extends AsyncTask<Bitmap,Void,Bitmap> {

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            Matrix mat2 = new Matrix();
            // Same translation as mat1, built from imgrect at the time the task runs.
            mat2.setTranslate(-imgrect.left,-imgrect.top);
            RectF realrect = circol.getRect();
            float[] oldf = new float[]{realrect.centerX(),
                    realrect.centerY()};
            // Turns the circle's center into image coordinates, e.g. center (500, 400) with
            // imgrect at (125, 150) becomes (375, 250).
            mat2.mapPoints(oldf);
            // Returns the blank bitmap cached by setBitmap under imgtmpname.
            Bitmap trbit = cachemgr.getBitmapFromMemCache(imgtmpname);
            return trbit;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            bires = bitmap;
            invalidate();
            super.onPostExecute(bitmap);
        }
    }

    /**
     * Turns the image outline and the notch handles on or off; both are drawn only while this flag
     * is set.
     */
    public void drawMarkers(boolean bval){
        ismarker = bval;
        invalidate();
   }
}

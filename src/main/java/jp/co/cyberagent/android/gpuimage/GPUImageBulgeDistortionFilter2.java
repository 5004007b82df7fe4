package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Bulge (scale &gt; 0) or pinch (scale &lt; 0) around center, given as 0..1 fractions of the
 * image from its top-left corner. Unlike the library's own bulge filter, the aspect ratio is the
 * image's width / height, set by the caller and kept when the output size changes; distances are
 * measured in units of the image height, with x scaled by that ratio, so the bulge is round on
 * the photo and radius 0.2 reaches a fifth of its height.
 */
public class GPUImageBulgeDistortionFilter2 extends GPUImageFilter {
    private static final String BULGE_FRAGMENT_SHADER2 = "" +
            "varying highp vec2 textureCoordinate;\n" +
            "\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "\n" +
            "uniform highp float aspectRatio;\n" +
            "uniform highp vec2 center;\n" +
            "uniform highp float radius;\n" +
            "uniform highp float scale;\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "highp vec2 textureCoordinateToUse = textureCoordinate;\n" +
            "highp float dist = distance(vec2(center.x * aspectRatio, center.y), vec2(textureCoordinate.x * aspectRatio, textureCoordinate.y));\n" +
            "\n" +
            "if (dist < radius)\n" +
            "{\n" +
            "textureCoordinateToUse -= center;\n" +
            "highp float percent = 1.0 - ((radius - dist) / radius) * scale;\n" +
            "percent = percent * percent;\n" +
            "\n" +
            "textureCoordinateToUse = textureCoordinateToUse * percent;\n" +
            "textureCoordinateToUse += center;\n" +
            "}\n" +
            "\n" +
            "gl_FragColor = texture2D(inputImageTexture, textureCoordinateToUse);\n" +
            "}\n";

    private float radius;
    private int radiusLocation;
    private float scale;
    private int scaleLocation;
    private PointF center;
    private int centerLocation;
    private float aspectRatio = 1.0f;
    private int aspectRatioLocation;

    public GPUImageBulgeDistortionFilter2(float radius, float scale, PointF center) {
        super(NO_FILTER_VERTEX_SHADER, BULGE_FRAGMENT_SHADER2);
        this.radius = radius;
        this.scale = scale;
        this.center = center;
    }

    @Override
    public void onInit() {
        super.onInit();
        radiusLocation = GLES20.glGetUniformLocation(getProgram(), "radius");
        scaleLocation = GLES20.glGetUniformLocation(getProgram(), "scale");
        centerLocation = GLES20.glGetUniformLocation(getProgram(), "center");
        aspectRatioLocation = GLES20.glGetUniformLocation(getProgram(), "aspectRatio");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Values given before the GL program existed are sent again now that it has locations.
        setAspectRatio(aspectRatio);
        setFloat(radiusLocation, radius);
        setFloat(scaleLocation, scale);
        setPoint(centerLocation, center);
    }

    /**
     * The image's width / height, e.g. 0.72 for a 1080x1500 photo.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        setFloat(aspectRatioLocation, aspectRatio);
    }
}

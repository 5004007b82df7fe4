package aldelio.bodyshapephotoeditor.bodyretouch.utils;

/**
 * One saved photo in My work, held by its file path.
 */
public class ImagePath {
    String path;

    public ImagePath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

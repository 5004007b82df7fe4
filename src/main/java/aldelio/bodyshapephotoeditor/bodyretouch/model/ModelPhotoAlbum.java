package aldelio.bodyshapephotoeditor.bodyretouch.model;

/**
 * One album of the gallery: the folder's name and the path of one image in it.
 */
public class ModelPhotoAlbum {
    public String folderName;
    public String imagePath;

    public ModelPhotoAlbum(String folderName, String imagePath) {
        this.folderName = folderName;
        this.imagePath = imagePath;
    }
}

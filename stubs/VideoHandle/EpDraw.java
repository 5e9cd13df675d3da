/*
 * Stand-in for a picture of the EpEditor library (VideoHandle, not served): an image file drawn at
 * x, y, scaled to width × height (0 keeps the image's own size) and turned by rotate degrees.
 */
package VideoHandle;

public class EpDraw {
    final String path;
    final int x, y, width, height;
    int rotate;

    public EpDraw(String path, int x, int y, int width, int height, boolean animation) {
        this.path = path;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}

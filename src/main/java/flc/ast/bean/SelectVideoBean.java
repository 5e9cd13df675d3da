/*
 * One video of the selection grid: its path, its length in ms and whether it is the chosen one.
 */
package flc.ast.bean;

public class SelectVideoBean {
    public String path;
    public long duration;
    public boolean selected;

    public SelectVideoBean(String path, long duration, boolean selected) {
        this.path = path;
        this.duration = duration;
        this.selected = selected;
    }
}

/*
 * Stand-in for the maker's resource entry (stark.common, not served): one resource as the resource
 * server's JSON gives it, and the local selected flag (collected).
 */
package stark.common.bean;

public class StkResourceBean {
    private int id;
    private String name;
    private String desc;
    private String thumbnail_url;
    private String read_url;
    private int like;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getRead_url() {
        return read_url;
    }

    public int getLike() {
        return like;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * One saved record: the edited video, its length in ms, the user's text, the MM/dd date it was
 * saved, and first, which the records list sets on the oldest record.
 */
package flc.ast.bean;

import java.io.Serializable;

public class RecordBean implements Serializable {
    public String videoPath;
    public long videoLength;
    public String content;
    public String date;
    public boolean first;

    public RecordBean(String videoPath, long videoLength, String content, String date, boolean first) {
        this.videoPath = videoPath;
        this.videoLength = videoLength;
        this.content = content;
        this.date = date;
        this.first = first;
    }
}

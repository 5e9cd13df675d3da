/*
 * One text colour of the palette, as "#RRGGBB", and whether it is marked.
 */
package flc.ast.bean;

public class ColorItem {
    public String color;
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}

/*
 * Draws one ColorItem as a round swatch: its color string is parsed and applied to a
 * CircleRelativeLayout, and a check mark view is shown only while the item is selected.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wuwu.abiufg.R;

import flc.ast.bean.ColorItem;

import stark.common.basic.view.CircleRelativeLayout;

public class TextColorItemProvider extends BaseItemProvider {
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        ColorItem item = (ColorItem) o;
        CircleRelativeLayout cr = helper.getView(R.id.crTextColorItem);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, for example #FF0000, and
        // throws IllegalArgumentException on a string it cannot parse.
        cr.setColor(Color.parseColor(item.color));
        if (item.selected) {
            // GONE rather than INVISIBLE takes the check mark out of layout; both branches run so
            // recycled swatches reset.
            helper.getView(R.id.ivTextColorItemSel).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ivTextColorItemSel).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_text_color;
    }
}

/*
 * Binds one SelectVideoBean to an item_select_video cell: Glide loads the item's path into the
 * image, the duration is shown as elapsed time, and a tick icon follows the selected flag.
 */
package flc.ast.adapter;

import android.text.format.DateUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wuwu.abiufg.R;

import flc.ast.bean.SelectVideoBean;

public class SelectVideoItemProvider extends BaseItemProvider {
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        SelectVideoBean item = (SelectVideoBean) o;
        Glide.with(getContext()).load(item.path).into((ImageView) helper.getView(R.id.ivSelectItemImg));
        // formatElapsedTime takes whole seconds and ignores the time zone: 125000 ms shows as
        // 02:05, and 3725000 ms as 1:02:05.
        helper.setText(R.id.tvSelectItemLength, DateUtils.formatElapsedTime(item.duration / 1000));
        // Both icons are set explicitly so a reused cell never keeps the previous video's
        // selection mark.
        if (item.selected) {
            helper.setImageResource(R.id.ivSelectItemSel, R.drawable.iv_select_on);
        } else {
            helper.setImageResource(R.id.ivSelectItemSel, R.drawable.iv_select_off);
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_video;
    }
}

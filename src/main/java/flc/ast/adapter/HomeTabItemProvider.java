/*
 * Binds one StkResourceBean to an item_home_tab row: Glide loads the thumbnail, three text views
 * get the name, description and id, and a collection icon shows on or off from isSelected.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wuwu.abiufg.R;

import stark.common.bean.StkResourceBean;

public class HomeTabItemProvider extends BaseItemProvider {
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        StkResourceBean item = (StkResourceBean) o;
        Glide.with(getContext()).load(item.getThumbnail_url()).into((ImageView) helper.getView(R.id.ivHomeTabItemImg));
        helper.setText(R.id.tvHomeTabItemTitle, item.getName());
        helper.setText(R.id.tvHomeTabItemSubTitle, item.getDesc());
        // The id is joined to a fixed label prefix, so an id of 37 shows as that prefix followed
        // by 37.
        helper.setText(R.id.tvHomeTabItemFire, "人气指数：" + item.getId());
        // Both branches set the icon because rows are reused; a recycled row would otherwise keep
        // the previous item's icon.
        if (item.isSelected()) {
            helper.setImageResource(R.id.ivHomeTabItemCollection, R.drawable.iv_collection_on);
        } else {
            helper.setImageResource(R.id.ivHomeTabItemCollection, R.drawable.iv_collection_off);
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_tab;
    }
}

/*
 * Draws one StkResourceBean into the item_home_select layout: convert loads the thumbnail URL into
 * the image view with Glide and writes the item's name into the title view.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wuwu.abiufg.R;

import stark.common.bean.StkResourceBean;

public class HomeSelectItemProvider extends BaseItemProvider {
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        // The cast assumes the owning adapter holds only StkResourceBean items; any other object
        // throws ClassCastException here.
        StkResourceBean item = (StkResourceBean) o;
        Glide.with(getContext()).load(item.getThumbnail_url()).into((ImageView) helper.getView(R.id.ivHomeSelectItemImg));
        helper.setText(R.id.tvHomeSelectItemTitle, item.getName());
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_select;
    }
}

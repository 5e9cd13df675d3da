/*
 * Binds one StkResourceBean to an item_home_update row: Glide loads the thumbnail into the image
 * view, and the name, description and id fill three text views.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wuwu.abiufg.R;

import stark.common.bean.StkResourceBean;

public class HomeUpdateItemProvider extends BaseItemProvider {
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        StkResourceBean item = (StkResourceBean) o;
        Glide.with(getContext()).load(item.getThumbnail_url()).into((ImageView) helper.getView(R.id.ivHomeUpdateItemImg));
        helper.setText(R.id.tvHomeUpdateItemTitle, item.getName());
        helper.setText(R.id.tvHomeUpdateItemSubTitle, item.getDesc());
        // Appending an empty string turns the id into text, so the call takes the text overload
        // rather than one that reads a number as a resource id.
        helper.setText(R.id.tvHomeUpdateItemFire, item.getId() + "");
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_update;
    }
}

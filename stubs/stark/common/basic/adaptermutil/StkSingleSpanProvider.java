/*
 * Stand-in for the maker's ad slot provider (stark.common, not served): ads are not rebuilt, so
 * this provider's view type is one that no item has, and it draws nothing.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider extends BaseItemProvider {
    public StkSingleSpanProvider(int width) {
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
    }
}

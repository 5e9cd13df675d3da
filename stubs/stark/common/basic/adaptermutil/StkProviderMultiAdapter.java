/*
 * Stand-in for the maker's multi-provider adapter (stark.common, not served): every item is of view
 * type 1, the type that the item providers declare.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }
}

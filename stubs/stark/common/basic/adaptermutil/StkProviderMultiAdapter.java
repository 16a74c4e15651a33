// Stand-in for the maker's framework adapter (stark.common.basic), not served: a BRVAH
// multi-type adapter whose null items are drawn by a registered StkEmptyProvider.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Null items are the empty provider's rows (full width in a grid of spanCount columns); every
 * other item goes to the last non-empty provider added.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int mItemType;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        setGridSpanSizeLookup((manager, viewType, position) -> viewType == StkEmptyProvider.TYPE ? spanCount : 1);
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkEmptyProvider)) mItemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.TYPE : mItemType;
    }

    /** The data without the empty provider's rows. */
    public List<T> getValidData() {
        List<T> list = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) list.add(item);
        }
        return list;
    }
}

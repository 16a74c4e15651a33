package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * A row provider of the app's multi-type adapters. Its items come in untyped: each provider casts
 * them in convert(BaseViewHolder, Object) and reaches its adapter's context through context.
 */
@SuppressWarnings("rawtypes")
public abstract class ItemProvider extends BaseItemProvider {
}

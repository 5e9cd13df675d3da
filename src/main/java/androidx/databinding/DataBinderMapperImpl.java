/*
 * What the data-binding compiler generates: DataBindingUtil loads this class by name and asks it
 * for each layout's binding, which the app's own mapper gives.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}

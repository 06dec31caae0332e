package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the merged mapper that DataBindingUtil
 * loads. It hands on to the app's own mapper, which brings in the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renronex.isuke.isuke.DataBinderMapperImpl());
    }
}

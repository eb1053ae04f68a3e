package androidx.databinding;

/**
 * The app's merged mapper, which the data binding build step would generate: the app's own mapper
 * and, through its collectDependencies, the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's own mapper, so that its layouts resolve to their generated binding
        // classes.
        addMapper(new com.torvonia.DataBinderMapperImpl());
    }
}

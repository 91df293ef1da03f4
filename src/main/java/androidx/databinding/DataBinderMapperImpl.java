package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates (data binding generates it per app): it holds
 * the app module's mapper, which in turn names the base adapters' mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tormetra.priravo.DataBinderMapperImpl());
    }
}

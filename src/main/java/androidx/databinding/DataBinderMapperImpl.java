/*
 * The package-private constructor lets only code in androidx.databinding create it. Each instance
 * adds exactly one app mapper.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler would generate: DataBindingUtil creates
 * it by this name and asks it for every binding. It adds the app's own mapper, whose
 * collectDependencies brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.utils.antivirustoolkit.DataBinderMapperImpl());
    }
}

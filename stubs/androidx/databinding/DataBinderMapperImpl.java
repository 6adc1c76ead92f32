// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for an app: the app's mapper, which brings in those of its libraries.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gardania.sellerwho.DataBinderMapperImpl());
    }
}

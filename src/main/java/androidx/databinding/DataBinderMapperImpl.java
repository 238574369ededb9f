package androidx.databinding;

/**
 * What the Android Gradle plugin generates into every app that uses data binding:
 * DataBindingUtil creates it in its static initializer and it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, such as DataBindingUtil, creates it.
     */
    DataBinderMapperImpl() {
        // Registers the app's mapper so its layouts resolve to bindings.
        addMapper(new com.cynemex.ai47_huihua1.DataBinderMapperImpl());
    }
}

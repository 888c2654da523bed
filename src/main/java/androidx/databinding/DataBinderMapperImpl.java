/*
 * Registers the app package's mapper by name, so that layout binding lookups reach the app's
 * generated mapper.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands on to the app's own mapper, which adds the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.cyvonia.organizer");
    }
}

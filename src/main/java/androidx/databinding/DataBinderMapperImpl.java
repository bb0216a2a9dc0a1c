/*
 * Supplies the data-binding runtime with one merged mapper, and its constructor registers the app
 * package's mapper so that every lookup goes through it.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by this name. The data-binding compiler would
 * generate it; here it hands on to the app's own mapper, which brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilania.newlove2034.DataBinderMapperImpl());
  }
}

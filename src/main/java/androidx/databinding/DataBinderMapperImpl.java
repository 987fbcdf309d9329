package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates, as a data-binding build generates it for each app: it
 * hands every layout lookup to the app's mapper (and, through it, to the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new production.zofeur.customer.DataBinderMapperImpl());
  }
}

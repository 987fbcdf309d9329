package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from, which a data-binding build generates for each app: it
 * hands every layout of this app to the app's own mapper, which in turn collects the mappers of
 * the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new production.zofeur.customer.DataBinderMapperImpl());
  }
}

package production.zofeur.customer;

/**
 * do not use, internal class used by data binding
 */
public class DataBindingInfo {
}

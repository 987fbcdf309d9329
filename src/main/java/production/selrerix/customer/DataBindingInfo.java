package production.selrerix.customer;

/**
 * do not use, internal class used by data binding
 */
public class DataBindingInfo {
}

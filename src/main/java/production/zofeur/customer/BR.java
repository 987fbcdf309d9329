/*
 * Maps each data binding variable name to a fixed integer id, so binding code can refer to
 * variables, and to all of them at once, by number rather than by name.
 */
package production.zofeur.customer;

/**
 * Ids of data binding variables, numbered in name order after _all. _all at 0 signals that every
 * property changed.
 */
public class BR {
  public static final int _all = 0;
  /**
   * Ids run without gaps from 1, so adding a name in sorted order shifts every id after it.
   */
  public static final int attachedDocuments = 1;
  public static final int car = 2;
  public static final int carImage = 3;
  public static final int cardsList = 4;
  public static final int clickListener = 5;
  public static final int countries = 6;
  public static final int custom = 7;
  public static final int location = 8;
  public static final int menuOption = 9;
  public static final int message = 10;
  public static final int model = 11;
  public static final int myRidesData = 12;
  public static final int paymentData = 13;
  public static final int place = 14;
  public static final int places = 15;
  public static final int pricesData = 16;
  public static final int serviceData = 17;
  public static final int services = 18;
  public static final int supportData = 19;
  public static final int supportHeading = 20;
  public static final int type = 21;
  /**
   * wallet holds the highest id, 22, giving 23 ids in all with _all.
   */
  public static final int wallet = 22;
}

/*
 * Pairs a serial string with a model string in public fields that can be reassigned.
 */
package Pengaturan;

public final class SerialInfo
{
  
  public String serial ;
  public String model ;
  
  public SerialInfo( String serial, String model )
  {
    this.serial = serial ;
    this.model = model ;
  }

  @Override
  public final String toString()
  {
    // A null field is printed as the text "null".
    return "Serial: " + this.serial + ", Model: " + this.model;
  }
  
}

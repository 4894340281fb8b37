/*
 * Stand-in for the QRGenerator library (package spelled "qrgenearator"), which is not served to
 * this build. The app only declares an unused field of this type, so the class is empty.
 */
package androidmads.library.qrgenearator;

public class QRGEncoder {
}

/*
 * Bundles several unrelated callbacks in one class, with the mode given at construction choosing
 * behaviour where a method has more than one. In parseRegistrationId, modes 23 and 24 return fixed
 * numbers, and other modes unwrap a finished task's Bundle into a registration value or an
 * IOException. apply serialises a ReportData to bytes, and registerComponents hands its container
 * to FirebasePerfRegistrar. applyWindowInsets pads a view sideways from the insets, and get always
 * throws. Only mode is stored, and it never changes.
 */
package app.cart;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import tasks.ResponseCallback;
import app.task.TaskExecutionException;
import app.task.TaskResult;

import com.google.firebase.perf.FirebasePerfRegistrar;

import common.StateChecks;

import crash.ReportSerializer;

import encoders.ReportEncoder;

import factory.ComponentFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.CancellationException;

import layout.EdgeInsets;

import listeners.ComponentContainer;

import provider.ValueProvider;

import registry.ComponentCreator;

import report.ReportData;

import transform.ReportTransformer;

import viewcompat.InsetsListener;
import viewcompat.ThermalBillPrinter;

public final class ViewCompatListener implements InsetsListener, ResponseCallback, ReportTransformer, ComponentCreator, ValueProvider, ComponentFactory {
  /**
   * Read only by parseRegistrationId and applyWindowInsets, and every applyWindowInsets branch
   * does the same thing.
   */
  public final int mode;

  public ViewCompatListener(int i) {
    this.mode = i;
  }

  /**
   * The container is not kept; this constructor only sets mode 26, which takes the general path in
   * each method.
   */
  public ViewCompatListener(ComponentContainer componentContainer) {
    this.mode = 26;
  }

  @Override
  public Object parseRegistrationId(TaskResult task) throws IOException {
    int i;
    // Modes 23 and 24 return before the task is read, so their task may still be running; the
    // result is then a boxed Integer rather than a String.
    switch (mode) {
       case 23:
        i = 403;
        return i;
      case 24:
        return -1;
    }
    Object result;
    // Holding the task's lock makes complete, canceled, exception and result read as one
    // consistent snapshot.
    synchronized (task.lock) {
      // Calling before the task has finished fails here instead of returning a partial result.
      StateChecks.checkState("Task is not yet complete", task.complete);
      if (task.canceled) {
        throw new CancellationException("Task is already canceled.");
      }

      // An IOException failure is rethrown as is so callers see its original message; any other
      // exception is wrapped in TaskExecutionException.
      if (IOException.class.isInstance(task.exception)) {
        throw IOException.class.cast(task.exception);
      }

      if (task.exception != null) {
        throw new TaskExecutionException(task.exception);
      }

      result = task.result;
    }

    // A null Bundle is treated like a missing service reply and reported as SERVICE_NOT_AVAILABLE.
    Bundle bundle = (Bundle) result;
    if (bundle == null) {
      throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    // Keys are checked in order: registration_id, then unregistered, then error. For example, a
    // Bundle holding both registration_id and error returns the id and ignores the error.
    String str = bundle.getString("registration_id");
    if (str != null) {
      return str;
    }

    String str2 = bundle.getString("unregistered");
    if (str2 != null) {
      return str2;
    }

    String str3 = bundle.getString("error");
    // The error value "RST" becomes INSTANCE_ID_RESET; any other non-null error text becomes the
    // exception message unchanged.
    if ("RST".equals(str3)) {
      throw new IOException("INSTANCE_ID_RESET");
    }

    if (str3 != null) {
      throw new IOException(str3);
    }

    // A Bundle with none of the three keys is logged with a fresh stack trace and then reported as
    // SERVICE_NOT_AVAILABLE.
    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());

    throw new IOException("SERVICE_NOT_AVAILABLE");
  }

  @Override
  public final Object apply(Object obj) {
    // Any input that is not a ReportData throws ClassCastException before encoding starts.
    ReportData report = (ReportData) obj;
    ReportEncoder encoder = ReportSerializer.encoder;
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    try {
      encoder.encode(report, stream);
    } catch (IOException e) {
      // whatever was written so far is returned
    }

    return stream.toByteArray();
  }

  @Override
  public Object registerComponents(ComponentContainer componentContainer) {
    return FirebasePerfRegistrar.a(componentContainer);
  }

  // every screen pads its view left and right by the system bar insets
  @Override
  public ThermalBillPrinter applyWindowInsets(View view, ThermalBillPrinter ThermalBillPrinter) {
    // Every mode, including the default, takes left and right from getInsets(7) and sets top and
    // bottom to zero. setPadding replaces all four sides, so insets of left 24 and right 0 give
    // padding (24, 0, 0, 0) and any earlier top or bottom padding is lost. The insets object is
    // returned as passed.
    switch (this.mode) {
      case 1:
        EdgeInsets locale = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale.left, 0, locale.right, 0);
        return ThermalBillPrinter;
      case 2:
        EdgeInsets locale2 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale2.left, 0, locale2.right, 0);
        return ThermalBillPrinter;
      case 3:
        EdgeInsets locale3 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale3.left, 0, locale3.right, 0);

        return ThermalBillPrinter;
      case 4:
        EdgeInsets locale4 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale4.left, 0, locale4.right, 0);
        return ThermalBillPrinter;
      case 5:
        EdgeInsets locale5 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale5.left, 0, locale5.right, 0);

        return ThermalBillPrinter;
      case 6:
        EdgeInsets locale6 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale6.left, 0, locale6.right, 0);
        return ThermalBillPrinter;
      case 7:
        EdgeInsets locale7 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale7.left, 0, locale7.right, 0);
        return ThermalBillPrinter;
      case 8:
        EdgeInsets locale8 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale8.left, 0, locale8.right, 0);

        return ThermalBillPrinter;
      case 9:
        EdgeInsets locale9 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale9.left, 0, locale9.right, 0);
        return ThermalBillPrinter;
      case 10:
        EdgeInsets locale10 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale10.left, 0, locale10.right, 0);
        return ThermalBillPrinter;
      case 11:
        EdgeInsets locale11 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale11.left, 0, locale11.right, 0);
        return ThermalBillPrinter;
      case 12:
        EdgeInsets locale12 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale12.left, 0, locale12.right, 0);

        return ThermalBillPrinter;
      case 13:
        EdgeInsets locale13 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale13.left, 0, locale13.right, 0);
        return ThermalBillPrinter;
      case 14:
        EdgeInsets locale14 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale14.left, 0, locale14.right, 0);
        return ThermalBillPrinter;
      case 17:
        EdgeInsets locale17 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale17.left, 0, locale17.right, 0);
        return ThermalBillPrinter;
      case 18:
        EdgeInsets locale18 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale18.left, 0, locale18.right, 0);
        return ThermalBillPrinter;
      case 19:
        EdgeInsets locale19 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale19.left, 0, locale19.right, 0);
        return ThermalBillPrinter;
      case 20:
        EdgeInsets locale20 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale20.left, 0, locale20.right, 0);
        return ThermalBillPrinter;
      case 21:
        EdgeInsets locale21 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale21.left, 0, locale21.right, 0);

        return ThermalBillPrinter;
      case 22:
        EdgeInsets locale22 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale22.left, 0, locale22.right, 0);
        return ThermalBillPrinter;
      default:
        EdgeInsets locale0 = ThermalBillPrinter.impl.getInsets(7);

        view.setPadding(locale0.left, 0, locale0.right, 0);

        return ThermalBillPrinter;
    }
  }

  @Override
  public final Object get() {
    // Throws IllegalStateException whatever the mode.
    throw new IllegalStateException();
  }
}

/*
 * Holds one payload object and a kind number, and implements many unrelated callback interfaces by
 * casting that payload to whatever each method needs. Constructors set kind and either store the
 * payload or build it, and some do real work while constructing: clearing restored preferences,
 * registering a measurement listener, or permuting a 256-byte state from a key. Only accept and
 * onSuccess branch on kind; most other methods cast payload directly, so calling one on an
 * instance built for a different payload throws ClassCastException. accept sends Binder calls
 * through hand-built Parcels, and the spring methods a, f, l, s and t delegate to a be7.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Region;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.webkit.WebViewStartUpConfig;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public final class MultiTypeHandler2 implements rl9, x4, ld6, soa, pta, WebViewStartUpConfigBoundaryInterface, kq0, f88, f17, drb, vm5 {
   /**
    * Selects the branch taken in accept and onSuccess; the int-only constructor also uses it to
    * choose which empty container becomes the payload.
    */
   public final int kind;
   /**
    * Runtime type depends on the constructor used, and each method casts it without checking kind.
    */
   public Object payload;

   /**
    * getClass() throws NullPointerException on a null settings object before anything is stored.
    */
   public MultiTypeHandler2(zb4 settings) {
      this.kind = 0;
      settings.getClass();
      this.payload = settings;
   }

   @Override
   public boolean a() {
      ((be7)this.payload).getClass();
      return false;
   }

   @Override
   public void accept(Object target, Object callback) {
      // Every branch treats callback as ow9 and sends the call to the object returned by target's
      // getService(); any Throwable, including checked ones from Binder calls, is rethrown
      // unchanged through sneakyThrow.
      try {
         switch (kind) {
            case 19:
            {
               ow9 callback19 = (ow9)callback;
               cpb svc19 = (iqb)((nqb) target).getService();
               dx9 param = (dx9) this.payload;

               // Parcel layout: interface token, then a 0 or 1 presence flag, so a null dx9 is
               // written as just 0, then the object itself.
               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken(svc19.j);
               int opt = rpb.a;
               if (param == null) {
                  parcel.writeInt(0);
               } else {
                  parcel.writeInt(1);
                  param.writeToParcel(parcel, 0);
               }
               try {
                  // Code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply Parcel, so transact
                  // returns without waiting; finally recycles the Parcel even when transact
                  // throws.
                  svc19.i.transact(1, parcel, null, 1);
               } finally {
                  parcel.recycle();
               }
               // Completed with null right after sending, because a one-way call produces no
               // result.
               callback19.b(null);
               return;
            }
            case 27:
            {
               lq0 service27 = (q3d) target;
               ow9 callback27 = (ow9)callback;
               // Here the callback is wrapped in rvc and written into the Parcel, so completion
               // comes from the remote side, not from this method.
               rvc cb = new rvc(2, callback27);
               cpb svc27 = (v1c)service27.getService();
               String[] scopes = (String[]) this.payload;

               Parcel parcel = svc27.K();
               g8c.d(parcel, cb);
               parcel.writeStringArray(scopes);
               // Sent with code 7 through N; the default branch uses M with code 31.
               svc27.N(7, parcel);
               return;
            }
            default:
            {
               ow9 completion = (ow9)callback;
               lq0 service = (twc) target;
               int opt = hwc.a;
               dvc cb = new dvc(completion);
               cpb svc = (swc)service.getService();
               // The payload is turned into bytes by rzc.a() before the Parcel is built.
               byte[] data = ((rzc) this.payload).a();

               Parcel parcel = svc.K();
               w6c.c(parcel, cb);
               parcel.writeByteArray(data);
               svc.M(31, parcel);
               return;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean b(View view) {
      // Does nothing and returns false unless behavior.v accepts the view.
      SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.payload;
      if (behavior.v(view)) {
         boolean rtl = view.getLayoutDirection() == 1;
         int direction = behavior.e;
         int offset;
         // Slides left (negative width) for direction 0 in RTL or direction 1 in LTR, right
         // otherwise. Example: direction 0 in LTR makes both conditions true, so offset =
         // +getWidth(); any direction other than 0 or 1 also gives +width.
         if ((direction != 0 || !rtl) && (direction != 1 || rtl)) {
            offset = view.getWidth();
         } else {
            offset = -view.getWidth();
         }

         WeakHashMap viewMap = zxa.a;
         // The view is moved a full width off its spot and hidden before the listener is called,
         // so the listener sees it already dismissed.
         view.offsetLeftAndRight(offset);
         view.setAlpha(0.0F);
         zf8 listener = behavior.b;
         if (listener != null) {
            listener.w(view);
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void c(Object result) {
      fq5 unused = (fq5)result;
      cb0 holder = ((dec)this.payload).i;
      um5 eventListener;
      // The flag is cleared and the listener read under holder's lock; unregistering happens after
      // the lock is released, and only when a listener was set.
      synchronized (holder) {
         holder.j = false;
         eventListener = ((wm5)holder.k).b;
      }

      if (eventListener != null) {
         ((mqb)holder.l).doUnregisterEventListener(eventListener, 2441);
      }
   }

   @Override
   public boolean d(nd6 menu, MenuItem item) {
      return false;
   }

   public void openAppSettings(Activity activity) {
      activity.getClass();
      ((zb4)this.payload).getClass();
      // Opens the system app-details screen for this app's own package; the payload is only cast,
      // never used.
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
      activity.startActivity(intent);
   }

   @Override
   public long f(s00 initial, s00 target, s00 initialVelocity) {
      return ((be7)this.payload).f(initial, target, initialVelocity);
   }

   @Override
   public void g(Bitmap bitmap) {
      n9c holder = (n9c)this.payload;
      ImageView imageView = holder.c;
      // A null bitmap changes nothing and leaves any placeholder showing; otherwise the
      // placeholder becomes INVISIBLE (4), still taking its space, and the image VISIBLE (0).
      if (bitmap != null) {
         View placeholder = (View)holder.e;
         if (placeholder != null) {
            placeholder.setVisibility(4);
         }

         imageView.setVisibility(0);
         imageView.setImageBitmap(bitmap);
         uh3.zzi((uh3)((y4c)holder.f).i);
      }

   }

   @Override
   public Executor getBackgroundExecutor() {
      return ((WebViewStartUpConfig)this.payload).getBackgroundExecutor();
   }

   @Override
   public Set getProfileNamesToLoad() {
      // Maps the boundary method onto WebViewStartUpConfig's getProfilesToLoadDuringStartup.
      return ((WebViewStartUpConfig)this.payload).getProfilesToLoadDuringStartup();
   }

   @Override
   public FileChannel h() throws IOException {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)this.payload;
      // getStatSize() is -1 when the descriptor isn't a regular file; then it is closed here and
      // null returned, so callers must check for null. Otherwise ownership passes to the
      // AutoCloseInputStream, whose close also closes the descriptor.
      if (descriptor.getStatSize() != -1L) {
         return new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
      } else {
         descriptor.close();
         ur.e("Not a file: ".concat(String.valueOf(descriptor)));
         return null;
      }
   }

   /**
    * Works only on a kind 3 instance from MultiTypeHandler2(int), whose payload is a Region; a, b,
    * c, d become left, top, right, bottom.
    */
   public void setBounds(c05 bounds) {
      ((Region)this.payload).set(bounds.a, bounds.b, bounds.c, bounds.d);
   }

   public boolean isLoggable() {
      cnc logger = ((xqc)this.payload).m;
      xqc.k(logger);
      // Level 3 is Log.DEBUG, so this is true only when debug logging is on for the tag returned
      // by logger.b0().
      return Log.isLoggable(logger.b0(), 3);
   }

   @Override
   public s00 l(long playTime, s00 initial, s00 target, s00 initialVelocity) {
      return ((be7)this.payload).l(playTime, initial, target, initialVelocity);
   }

   @Override
   public void o(nd6 menu) {
      qaa holder = (qaa)this.payload;
      // When p() reports true the panel is closed; otherwise it opens only if onPreparePanel
      // returns true.
      boolean menuShowing = holder.a.a.p();
      Window.Callback windowCallback = holder.b;
      if (menuShowing) {
         windowCallback.onPanelClosed(108, menu);
      } else if (windowCallback.onPreparePanel(0, null, menu)) {
         windowCallback.onMenuOpened(108, menu);
      }

   }

   @Override
   public void onSuccess(Object result) {
      switch(this.kind) {
      case 22:
         v6c holder = (v6c)this.payload;
         // The result is stored before pending is completed, so code run by pending.a already sees
         // holder.h.
         holder.h = (ex8)result;
         ka1 pending = holder.g;
         if (pending != null) {
            pending.a(null);
         }
         break;
      default:
         Void ignored = (Void)result;
         ks5 marker = zd1.m;
         // The result is discarded; status code 0 is the Play services success code.
         Status status = new Status(0, null, null, null);
         ((hi9)this.payload).e(status);
      }

   }

   @Override
   public s00 s(long playTime, s00 initial, s00 target, s00 initialVelocity) {
      return ((be7)this.payload).s(playTime, initial, target, initialVelocity);
   }

   @Override
   public boolean shouldRunUiThreadStartUpTasks() {
      return ((WebViewStartUpConfig)this.payload).shouldRunUiThreadStartUpTasks();
   }

   @Override
   public s00 t(s00 initial, s00 target, s00 initialVelocity) {
      return ((be7)this.payload).t(initial, target, initialVelocity);
   }

   public MultiTypeHandler2(AppMeasurementSdk sdk, xhc listener) {
      this.kind = 26;
      this.payload = listener;
      // Registration happens in the constructor; the ccc wrapper receives this handler, whose
      // payload is the listener.
      sdk.registerOnMeasurementEventListener(new ccc(this, 1));
   }

   public MultiTypeHandler2(Context context) {
      this.kind = 8;
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.payload = preferences;
      File noBackupDir = context.getNoBackupFilesDir();
      // Files in the no-backup directory aren't included in backups, so preferences present while
      // this marker is absent point to restored data.
      File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
      if (!marker.exists()) {
         try {
            // A freshly created marker means the data was restored from a backup
            if (marker.createNewFile()) {
               boolean empty;
               // Preferences are read and cleared under this instance's monitor; commit() writes
               // synchronously, so the clear is finished before the constructor returns.
               synchronized (this) {
                  empty = preferences.getAll().isEmpty();
               }

               if (!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");
                  synchronized (this) {
                     preferences.edit().clear().commit();
                  }
               }
            }
         } catch (IOException e) {
            // A failed marker creation is only logged at debug level; preferences stay as they are
            // and construction continues.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
         }
      }
   }

   public MultiTypeHandler2(fk8 owner) {
      this.kind = 16;
      // Held weakly so this handler doesn't keep owner alive; get() may return null once owner is
      // collected.
      this.payload = new WeakReference<>(owner);
   }

   public MultiTypeHandler2(Object value, int kind) {
      this.kind = kind;
      this.payload = value;
   }

   public MultiTypeHandler2(byte[] key) {
      this.kind = 20;
      this.payload = new byte[256];

      // Starts as the identity permutation, state[i] = i for i in 0..255, stored as signed bytes
      // (200 is held as -56).
      for(int index = 0; index < 256; ++index) {
         ((byte[])this.payload)[index] = (byte)index;
      }

      // Key scheduling: permute the 256-byte state using the key
      int swapIndex = 0;

      for(int index = 0; index < 256; ++index) {
         byte[] state = (byte[])this.payload;
         byte current = state[index];
         // Precedence makes this (swapIndex + current + key byte) & 255, which stays in 0..255
         // despite signed bytes. Example: swapIndex 250, current -6 (unsigned 250), key byte 10
         // gives 254, the same as 510 & 255. The key repeats cyclically; an empty key throws
         // ArithmeticException from % 0.
         swapIndex = swapIndex + current + key[index % key.length] & 255;
         // Swapping keeps the array a permutation of 0..255.
         state[index] = state[swapIndex];
         state[swapIndex] = current;
      }

   }

   public MultiTypeHandler2(qw2 value) {
      this.kind = 4;
      value.getClass();
      this.payload = value;
   }

   public MultiTypeHandler2(int kind) {
      this.kind = kind;
      // Kind 2 leaves payload null; any unlisted kind gets an empty LinkedHashSet, which keeps
      // insertion order and drops duplicates.
      switch(kind) {
      case 2:
         break;
      case 3:
         this.payload = new Region();
         break;
      case 9:
         this.payload = new zdd(20);
         break;
      case 11:
         this.payload = new SparseArray<>();
         break;
      case 21:
         this.payload = new ihd();
         break;
      default:
         this.payload = new LinkedHashSet<>();
      }

   }

   /**
    * The middle argument is ignored; only kind and value are kept.
    */
   public MultiTypeHandler2(int kind, Object ignored, Object value) {
      this.kind = kind;
      this.payload = value;
   }

   public MultiTypeHandler2(ArrayList list) {
      this.kind = 7;
      // A read-only view: later changes to the passed list still show through, while writes
      // through the payload throw UnsupportedOperationException.
      this.payload = Collections.unmodifiableList(list);
   }

   public MultiTypeHandler2(float dampingRatio, float stiffness, s00 visibilityThreshold) {
      this.kind = 14;
      int[] table = nta.a;
      t00 spec;
      // A non-null threshold selects gf7 with it; null falls back to hb9 with only damping ratio
      // and stiffness.
      if (visibilityThreshold != null) {
         spec = new gf7(dampingRatio, stiffness, visibilityThreshold);
      } else {
         spec = new hb9(dampingRatio, stiffness);
      }

      this.payload = new be7(spec);
   }

   /**
    * Declared to return RuntimeException only so callers can write throw sneakyThrow(...); it
    * never returns. The cast to T is erased, so the original Throwable, checked or not, propagates
    * unwrapped.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

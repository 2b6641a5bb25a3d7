/*
 * Binds the view_graph_widget layout: a graph image, two marker views, and start, middle and end
 * time labels under a ConstraintLayout root. inflate builds the view and passes it to bind, which
 * looks up six children by id and also exposes the root itself as graphWidgetRoot. A missing child
 * stops binding with an exception naming that child.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ViewGraphWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView graph;

  @NonNull
  public final View graphBottom;

  @NonNull
  public final View graphNow;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout graphWidgetRoot;

  @NonNull
  public final TextView middleTime;

  @NonNull
  public final TextView startTime;

  private ViewGraphWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endTime,
      @NonNull ImageView graph, @NonNull View graphBottom, @NonNull View graphNow,
      @NonNull ConstraintLayout graphWidgetRoot, @NonNull TextView middleTime,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.graph = graph;
    this.graphBottom = graphBottom;
    this.graphNow = graphNow;
    this.graphWidgetRoot = graphWidgetRoot;
    this.middleTime = middleTime;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGraphWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root, not the parent, is returned for bind; attachToParent
    // true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_graph_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphWidgetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds that view's id for the error message.
    int id;
    // Lookups run end_time, graph, graph_bottom, graph_now, middle_time, start_time, with id set
    // before each, so a break reports the earliest absent view. If graph_now and start_time are
    // both missing, the message names graph_now.
    missingId: {
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.graph;
      ImageView graph = rootView.findViewById(id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.graph_bottom;
      View graphBottom = rootView.findViewById(id);
      if (graphBottom == null) {
        break missingId;
      }

      id = R.id.graph_now;
      View graphNow = rootView.findViewById(id);
      if (graphNow == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here; the cast still
      // requires a ConstraintLayout root.
      ConstraintLayout graphWidgetRoot = (ConstraintLayout) rootView;

      id = R.id.middle_time;
      TextView middleTime = rootView.findViewById(id);
      if (middleTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      return new ViewGraphWidgetBinding((ConstraintLayout) rootView, endTime, graph, graphBottom,
          graphNow, graphWidgetRoot, middleTime, startTime);
    }
    // Only a break gets here; id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

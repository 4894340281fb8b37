/*
 * Gives typed access to the child views of the fragment_home_fragment layout, so callers do not
 * repeat their own id lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up 45 child ids in a fixed order and
 * throws at the first one that is absent. If all are found, it passes them to the private
 * constructor, which stores each in a final field. The root must be a RelativeLayout; it is kept
 * privately and returned by getRoot.
 */
package com.zenrovel.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrovel.enterprise.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which is the same object bind received. It is private and handed
   * out only through getRoot, while each child below is a public final field set once by the
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView BtnCloseFeedBack;

  @NonNull
  public final CardView DeskBookingCardview;

  @NonNull
  public final TextView DeskTimeing;

  @NonNull
  public final LinearLayout FeedbackLayout;

  /**
   * A ViewPager2 rather than a plain container, so callers give it an adapter through this
   * reference; bind only checks that it exists.
   */
  @NonNull
  public final ViewPager2 ListWorkSpace;

  @NonNull
  public final RecyclerView ListofService;

  @NonNull
  public final RecyclerView ListofShedule;

  @NonNull
  public final TextView Logout;

  @NonNull
  public final LinearLayout MeetLayout;

  @NonNull
  public final CardView MeetingBookingCardview;

  @NonNull
  public final LinearLayout MeetingLayout;

  @NonNull
  public final TextView MeetingTimeing;

  @NonNull
  public final TextView Meetingaddress;

  @NonNull
  public final TextView Meetingtitle;

  @NonNull
  public final CardView NoRecordUpcoming;

  @NonNull
  public final TextView UserName;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final ImageView deskBook;

  @NonNull
  public final TextView deskaddress;

  @NonNull
  public final TextView desktitle;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutWorksapce;

  @NonNull
  public final RelativeLayout layoutofUpcoming;

  @NonNull
  public final RelativeLayout leftindicatorLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView meetingBook;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with id profile_image must
   * be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rightIndicatorLayout;

  @NonNull
  public final TextView round;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView sheducl;

  @NonNull
  public final LinearLayout sheducleLayout;

  /**
   * Found under the snake_case id shimmer_view_container. Like every field here, it is guaranteed
   * non-null once a binding exists.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Declared as plain View, so only View methods are reachable through it without a cast, and bind
   * accepts any view class under this id.
   */
  @NonNull
  public final View thumbnail;

  @NonNull
  public final View thumbnail1;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView txtServices;

  @NonNull
  public final TextView txtWelcome;

  @NonNull
  public final TextView wrokspace;

  /**
   * Private, so every instance comes from bind, which has already rejected each null argument. The
   * constructor does no checks of its own and only copies each reference into its field.
   */
  private FragmentHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView BtnCloseFeedBack, @NonNull CardView DeskBookingCardview,
      @NonNull TextView DeskTimeing, @NonNull LinearLayout FeedbackLayout,
      @NonNull ViewPager2 ListWorkSpace, @NonNull RecyclerView ListofService,
      @NonNull RecyclerView ListofShedule, @NonNull TextView Logout,
      @NonNull LinearLayout MeetLayout, @NonNull CardView MeetingBookingCardview,
      @NonNull LinearLayout MeetingLayout, @NonNull TextView MeetingTimeing,
      @NonNull TextView Meetingaddress, @NonNull TextView Meetingtitle,
      @NonNull CardView NoRecordUpcoming, @NonNull TextView UserName, @NonNull CardView cardview,
      @NonNull CardView cardview1, @NonNull ImageView deskBook, @NonNull TextView deskaddress,
      @NonNull TextView desktitle, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout header, @NonNull TextView idCard, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutWorksapce, @NonNull RelativeLayout layoutofUpcoming,
      @NonNull RelativeLayout leftindicatorLayout, @NonNull ImageView logo,
      @NonNull ImageView meetingBook, @NonNull CircleImageView profileImage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rightIndicatorLayout,
      @NonNull TextView round, @NonNull LinearLayout serviceLayout, @NonNull TextView sheducl,
      @NonNull LinearLayout sheducleLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout textLayout, @NonNull View thumbnail, @NonNull View thumbnail1,
      @NonNull TextView ticketId, @NonNull TextView txtServices, @NonNull TextView txtWelcome,
      @NonNull TextView wrokspace) {
    // The root is stored unchanged and is never replaced, so getRoot always returns the view
    // originally passed to bind.
    this.rootView = rootView;
    this.BtnCloseFeedBack = BtnCloseFeedBack;
    this.DeskBookingCardview = DeskBookingCardview;
    this.DeskTimeing = DeskTimeing;
    this.FeedbackLayout = FeedbackLayout;
    this.ListWorkSpace = ListWorkSpace;
    this.ListofService = ListofService;
    this.ListofShedule = ListofShedule;
    this.Logout = Logout;
    this.MeetLayout = MeetLayout;
    this.MeetingBookingCardview = MeetingBookingCardview;
    this.MeetingLayout = MeetingLayout;
    this.MeetingTimeing = MeetingTimeing;
    this.Meetingaddress = Meetingaddress;
    this.Meetingtitle = Meetingtitle;
    this.NoRecordUpcoming = NoRecordUpcoming;
    this.UserName = UserName;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.deskBook = deskBook;
    this.deskaddress = deskaddress;
    this.desktitle = desktitle;
    this.fab = fab;
    this.header = header;
    this.idCard = idCard;
    this.layoutTitle = layoutTitle;
    this.layoutWorksapce = layoutWorksapce;
    this.layoutofUpcoming = layoutofUpcoming;
    this.leftindicatorLayout = leftindicatorLayout;
    this.logo = logo;
    this.meetingBook = meetingBook;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.rightIndicatorLayout = rightIndicatorLayout;
    this.round = round;
    this.serviceLayout = serviceLayout;
    this.sheducl = sheducl;
    this.sheducleLayout = sheducleLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textLayout = textLayout;
    this.thumbnail = thumbnail;
    this.thumbnail1 = thumbnail1;
    this.ticketId = ticketId;
    this.txtServices = txtServices;
    this.txtWelcome = txtWelcome;
    this.wrokspace = wrokspace;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, a covariant override, so
   * callers get the root's own type without a cast.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. The returned root
   * belongs to no view hierarchy until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it;
   * with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters
    // for the root, and attaching is done separately below. This way bind always receives the
    // layout's own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root may already have been added to
    // parent, so the parent can hold a view that has no binding.
    return bind(root);
  }

  /**
   * Works on any view that is a RelativeLayout containing every id below. It does not inflate
   * anything and does not need the view to come from this class's inflate.
   */
  @NonNull
  public static FragmentHomeFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id is reassigned just before each lookup, so when a break leaves this labeled block it still
    // holds the id that was not found. The String declared after the block can reuse the name
    // missingId because Java keeps labels and local variables in separate namespaces.
    missingId: {
      id = R.id.BtnCloseFeedBack;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type at this assignment. A view that has this id but another class therefore
      // throws ClassCastException here instead of being reported as missing.
      ImageView BtnCloseFeedBack = rootView.findViewById(id);
      if (BtnCloseFeedBack == null) {
        break missingId;
      }

      id = R.id.DeskBookingCardview;
      CardView DeskBookingCardview = rootView.findViewById(id);
      if (DeskBookingCardview == null) {
        break missingId;
      }

      id = R.id.DeskTimeing;
      TextView DeskTimeing = rootView.findViewById(id);
      if (DeskTimeing == null) {
        break missingId;
      }

      id = R.id.FeedbackLayout;
      LinearLayout FeedbackLayout = rootView.findViewById(id);
      if (FeedbackLayout == null) {
        break missingId;
      }

      id = R.id.ListWorkSpace;
      ViewPager2 ListWorkSpace = rootView.findViewById(id);
      if (ListWorkSpace == null) {
        break missingId;
      }

      id = R.id.ListofService;
      RecyclerView ListofService = rootView.findViewById(id);
      if (ListofService == null) {
        break missingId;
      }

      id = R.id.ListofShedule;
      RecyclerView ListofShedule = rootView.findViewById(id);
      if (ListofShedule == null) {
        break missingId;
      }

      // The order of these lookups decides which absence is reported. If both Logout and fab were
      // absent, only Logout would appear in the message, because the block is left at the first
      // null.
      id = R.id.Logout;
      TextView Logout = rootView.findViewById(id);
      if (Logout == null) {
        break missingId;
      }

      id = R.id.MeetLayout;
      LinearLayout MeetLayout = rootView.findViewById(id);
      if (MeetLayout == null) {
        break missingId;
      }

      id = R.id.MeetingBookingCardview;
      CardView MeetingBookingCardview = rootView.findViewById(id);
      if (MeetingBookingCardview == null) {
        break missingId;
      }

      id = R.id.MeetingLayout;
      LinearLayout MeetingLayout = rootView.findViewById(id);
      if (MeetingLayout == null) {
        break missingId;
      }

      id = R.id.MeetingTimeing;
      TextView MeetingTimeing = rootView.findViewById(id);
      if (MeetingTimeing == null) {
        break missingId;
      }

      id = R.id.Meetingaddress;
      TextView Meetingaddress = rootView.findViewById(id);
      if (Meetingaddress == null) {
        break missingId;
      }

      id = R.id.Meetingtitle;
      TextView Meetingtitle = rootView.findViewById(id);
      if (Meetingtitle == null) {
        break missingId;
      }

      id = R.id.NoRecordUpcoming;
      CardView NoRecordUpcoming = rootView.findViewById(id);
      if (NoRecordUpcoming == null) {
        break missingId;
      }

      id = R.id.UserName;
      TextView UserName = rootView.findViewById(id);
      if (UserName == null) {
        break missingId;
      }

      // cardview and cardview1 are separate ids and separate lookups; finding one says nothing
      // about the other.
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = rootView.findViewById(id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.deskBook;
      ImageView deskBook = rootView.findViewById(id);
      if (deskBook == null) {
        break missingId;
      }

      id = R.id.deskaddress;
      TextView deskaddress = rootView.findViewById(id);
      if (deskaddress == null) {
        break missingId;
      }

      id = R.id.desktitle;
      TextView desktitle = rootView.findViewById(id);
      if (desktitle == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.idCard;
      TextView idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutWorksapce;
      LinearLayout layoutWorksapce = rootView.findViewById(id);
      if (layoutWorksapce == null) {
        break missingId;
      }

      id = R.id.layoutofUpcoming;
      RelativeLayout layoutofUpcoming = rootView.findViewById(id);
      if (layoutofUpcoming == null) {
        break missingId;
      }

      id = R.id.leftindicatorLayout;
      RelativeLayout leftindicatorLayout = rootView.findViewById(id);
      if (leftindicatorLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.meetingBook;
      ImageView meetingBook = rootView.findViewById(id);
      if (meetingBook == null) {
        break missingId;
      }

      // Ids in snake_case map to camelCase fields, so profile_image is stored as profileImage, as
      // are progress_bar and shimmer_view_container further down.
      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightIndicatorLayout;
      RelativeLayout rightIndicatorLayout = rootView.findViewById(id);
      if (rightIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.round;
      TextView round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.sheducl;
      TextView sheducl = rootView.findViewById(id);
      if (sheducl == null) {
        break missingId;
      }

      id = R.id.sheducleLayout;
      LinearLayout sheducleLayout = rootView.findViewById(id);
      if (sheducleLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      // Looked up without a narrower type, so this check only proves that a view with the id
      // exists.
      id = R.id.thumbnail;
      View thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail1;
      View thumbnail1 = rootView.findViewById(id);
      if (thumbnail1 == null) {
        break missingId;
      }

      id = R.id.ticketId;
      TextView ticketId = rootView.findViewById(id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.txtServices;
      TextView txtServices = rootView.findViewById(id);
      if (txtServices == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = rootView.findViewById(id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.wrokspace;
      TextView wrokspace = rootView.findViewById(id);
      if (wrokspace == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the root itself to be
      // a RelativeLayout, so any other root class throws ClassCastException here even though all
      // children were found.
      return new FragmentHomeFragmentBinding((RelativeLayout) rootView, BtnCloseFeedBack,
          DeskBookingCardview, DeskTimeing, FeedbackLayout, ListWorkSpace, ListofService,
          ListofShedule, Logout, MeetLayout, MeetingBookingCardview, MeetingLayout, MeetingTimeing,
          Meetingaddress, Meetingtitle, NoRecordUpcoming, UserName, cardview, cardview1, deskBook,
          deskaddress, desktitle, fab, header, idCard, layoutTitle, layoutWorksapce, layoutofUpcoming,
          leftindicatorLayout, logo, meetingBook, profileImage, progressBar, rightIndicatorLayout,
          round, serviceLayout, sheducl, sheducleLayout, shimmerViewContainer, textLayout, thumbnail,
          thumbnail1, ticketId, txtServices, txtWelcome, wrokspace);
    }
    // getResourceName returns the package:type/entry form. For example, if the
    // FloatingActionButton is absent the message ends with com.zenrovel.enterprise:id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so a caller either gets an object whose fields are all
    // non-null or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

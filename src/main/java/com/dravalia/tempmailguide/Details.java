/*
 * Shows one of five fixed guide articles about temporary email, each a title and body text, picked
 * by the integer "pos" extra of the launching intent. Above the article it shows a banner ad from
 * the network named by the static Firststart.adtype. onCreate looks up the layout views first,
 * then builds and loads the banner into the R.id.adView container, and sets the article text last.
 * onDestroy releases the com.facebook.ads banner kept in the adView field.
 */
package com.dravalia.tempmailguide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Details extends AppCompatActivity {
    /**
     * Holds only the com.facebook.ads banner. It stays null when Firststart.adtype is "admob" or
     * any other value, which is why onDestroy checks it before calling destroy.
     */
    private com.facebook.ads.AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise the lookups for the
        // title, the body and the ad container below return null.
        setContentView(R.layout.activity_details);
        TextView details=findViewById(R.id.txtdetals);
        TextView title=findViewById(R.id.txttitle);
        Intent intent= getIntent();
        // Defaults to 0 when the extra is absent, so a launch without "pos" shows the first
        // article. Values outside 0 to 4 match no branch below and leave both TextViews with
        // whatever text the layout gives them.
        int pos=intent.getIntExtra("pos",0);
        // Firststart.adtype is a static string set in Firststart, and equals is called on it, so
        // it must be non-null here. A value other than "facebook" or "admob" adds no banner at
        // all, and the container stays empty.
        if (Firststart.adtype.equals("facebook")){
            // Uses Firststart.fbanner as the placement id, and BANNER_HEIGHT_50 gives a fixed 50dp
            // strip. The view is stored in the field rather than a local so that onDestroy can
            // release it.
            adView = new com.facebook.ads.AdView(this, Firststart.fbanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            RelativeLayout adContainer = findViewById(R.id.adView);
            // The view is attached to the container before loadAd, so the ad fills that spot once
            // it arrives. No listener is set, so a failed load leaves the container empty and the
            // article still shows.
            adContainer.addView(adView);
            adView.loadAd();
        }else if (Firststart.adtype.equals("admob")){
            RelativeLayout adContainer = findViewById(R.id.adView);
            // This banner lives only in a local variable and is never stored in a field, so
            // onDestroy does not reach it.
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
            // The size and the unit id from Firststart.gbanner are both set before loadAd is
            // called, which the Google banner needs before it can load.
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdView.setAdUnitId(Firststart.gbanner);
            adContainer.addView(mAdView);
            // A default request with no extra targeting, built and passed straight to loadAd.
            com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            mAdView.loadAd(adRequest1);
        }
        // Each branch sets a body and its matching title. For example, pos 2 fills the body with
        // the advantages text and sets the title to "Advantages of Tempmail".
        if(pos==0){
            details.setText("Temporary email addresses are incredibly convenient and a great way to enjoy all the benefits of the internet without the junk" +
                    " that comes with it. However, these email addresses are not private, do not come with the same security that many mainstream email providers offer, " +
                    "and will often only last a single session. If you are using one of these services, you may notice that you don’t need a password to access your email" +
                    ". Well, neither would someone else.\n" +
                    "\n" +
                    "That means sharing any identifiable information within these email services puts your privacy at risk so be careful.\n" +
                    "\n" +
                    "A useful alternative to temporary email addresses is the alias. You can use your usual provider, Gmail, Outlook, Yahoo, or whatever and create a" +
                    " unique and disposable email address that is connected to your main address. That way you can filter the junk and keep your private email private." +
                    " Disposable email is a service that allows a registered user to receive email at a temporary address that expires after a certain time period elapses." +
                    " Many online discussion forums, blogs and websites ask visitors to register before they can post comments, view premium content or download white papers.");
            title.setText("What is Temp Mail..?");
        }else if (pos==1){
            // pos 1 joins its paragraphs with blank lines ("\n\n"), so the TextView shows them as
            // separate blocks. The title is set after the body, as in every branch.
            details.setText("Disposable email is a service that allows a registered user to receive email at a temporary address that expires" +
                    " after a certain time period elapses. Many online discussion forums, blogs and websites ask visitors to register before they can post " +
                    "comments, view premium content or download white papers.\n" +
                    "\n" +
                    " With temporary mail, you can you receive your emails from the fake emails in your genuine emails address for a specified time set." +
                    " The fake email address is simply a through-away email, temporary email set and self-destructs email. \n" +
                    "\n" +
                    "How to Choose a Disposable Email?\n" +
                    "The best fake email provider should:\n" +
                    "\n" +
                    "Allow users create temporary emails address at the click of a button.\n" +
                    "\n" +
                    "No registration is registration or identity information about the user.\n" +
                    "\n" +
                    "The email address should remain anonymous.\n" +
                    "\n" +
                    "Offer more than one email address (as many as you may want).\n" +
                    "\n" +
                    "Offers temporarily email stored (temporal email inbox at user’s disposal).\n" +
                    "\n" +
                    "Straightforward and functional design to get a mundane email.\n" +
                    "\n" +
                    "Provider random account and users can choose an address of choice.\n" +
                    "Thus stay spam free and save time with temp-mail.org your favorite email service.  ");
            title.setText("How to Use Temp Mail..?");
        }else if (pos==2){
            // pos 2 body: a list of uses, one paragraph per use, joined by blank lines.
            details.setText("Server generates address for itself in seconds. Maybe you'll choose domain." +
                    " Such mail is anonymous as you don't enter any contact information. \n" +
                    "\n" +
                    "Take into account that such mail can serve as a mirror for your constant mail or it may " +
                    "exist as independent one.You can make registration on suspicious resources. Sometimes there is the necessity" +
                    " to get access to information, but its source is not confidential. In such situation it’s dangerous to input your real data, " +
                    "that’s why temporary mail can be useful.\n" +
                    "\n" +
                    "If you need to register for one time, for example for film or game download and in future you won’t use this resource.\n" +
                    "\n" +
                    "For internet voting temporary mail will be very appropriate as you know that for such action for one mail there is measured number of votes.\n" +
                    "\n" +
                    "On such mails letters come immediately, that’s why you can read a letter and at the same time look through all available information about its author.\n" +
                    "\n" +
                    "If you need to create some accounts at one time on websites or in social networks.");
            title.setText("Advantages of Tempmail");
        }else if(pos==3){
            // pos 3 body. The literal is split into short pieces joined with + only to keep the
            // source lines readable, so the shown text is one continuous string.
            details.setText("temp email is a necessary evil. Sure, it is important to have an email address, both for logging into accounts all over the web and to make sure" +
                    " you can be reached by colleagues and employers alike. But email can be frustrating. Whether you are sorting through junk mail and various mailers that mean " +
                    "nothing to you throughout your day to day life, email is more of a burden than a true joy to use. Creating a temporary email address is easy to do, simple to " +
                    "use, and makes it easy to send and receive mail anonymously all over the web\n" +
                    "\n" +
                    "Some temporary email address providers include:\n" +
                    " While most websites, applications, trial periods, and online require an email address, you are not always required to keep those email addresses. In fact, those" +
                    " very signups are part of the reason spam continues to be a problem with email well over twenty years after email became a popular way to communicate online.\n" +
                    "\n" +
                    "Of course, you could create an email address using a popular email client like Gmail or Yahoo, but then, you’d have a new email account. Temporary email addresses enable you" +
                    " to take advantage of all the services above without the deluge of spam you get after signing up for these services.\n" +
                    "\n" +
                    "But how do you do it? Well, luckily for you, it is very, very easy. Let us take a look at how to create a temporary email that is both free and disposable.");
            title.setText("How do I get a temporary email?");
        }else if(pos==4){
            // pos 4 is the highest index handled. There is no final else, so pos 5 or above shows
            // neither text nor title from this method.
            details.setText("Your temporary e-mail address is completely anonymous.\n\n Your details: information about your person and users with whom you communicate, IP-address," +
                    " e-mail address are protected and completely confidential.\n\n TEMP-MAIL does not store your IP-address.\n\n Disposable Email Addresses are just what they" +
                    " say they are; email addresses that people use for a short time and then don't use again. ... These email addresses aren't illegal  If you just need a" +
                    " Mail for register on a randome Site to see the Content, then mostly yes. But if you use a Temporary mail on a Site like  something like that, then no!" +
                    " With the Forget Password Button you only need access to the Inbox of the temp Mail and you can steal the hole Account\n" +
                    "\n" +
                    "Incoming messages are valid only for 60 minutes, then it'll be deleted. Temp Mail is available as the browser extensions  and Android app .");
            title.setText("Is it safe to use temp mail?");
        }
    }

    @Override
    protected void onDestroy() {
        // adView is null unless the facebook branch ran. destroy runs before super.onDestroy, so
        // the banner is released while this activity is still being torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows a RecyclerView list of promotional items, each row with a title and an image loaded
 * through Picasso from the item's URL. The two framework callbacks delegate to inflateHolder and
 * bindHolder. Tapping a row opens a full-screen dialog: its open button launches the item's link
 * in a viewing activity when AdConfig reports a network connection, and its close button only
 * dismisses it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PromoAdapter extends RecyclerView.Adapter
{
    ArrayList<PromoItem> items;
    Context context;
    private TextView openView;
    private TextView closeView;
    /**
     * Static and overwritten on every bind, so it holds the link of whichever row was bound most
     * recently, not the one the user tapped.
     */
    public static String currentLink;

    public PromoAdapter(ArrayList<PromoItem> items, Context context)
    {
        this.items = items;
        this.context = context;
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ImageView image;
        TextView title;
        RelativeLayout container;

        /**
         * Looks up the three row views once per inflated row, so rebinding a recycled row skips
         * the lookups.
         */
        public ItemHolder(final View view)
        {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            title = (TextView) view.findViewById(2131296695);
            container = (RelativeLayout) view.findViewById(2131296263);
        }
    }

    public ItemHolder inflateHolder(ViewGroup parent, int viewType)
    {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(2131492897, parent, false));
    }

    /**
     * The click listener reads items at position again, so the dialog reflects the list contents
     * at tap time. If any step throws, for example a null link reaching toString, the exception is
     * printed and the later steps are skipped, leaving that row without a fresh click listener.
     */
    public void bindHolder(ItemHolder holder, final int position)
    {
        try
        {
            holder.title.setText(items.get(position).getTitle());
            // Picasso loads asynchronously, so the image may appear after this method returns.
            Picasso.with(context).load(items.get(position).getImageUrl()).into(holder.image);
            final String link = items.get(position).getLink().toString();
            currentLink = link;

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showDialog(context, items.get(position).getImageUrl(), items.get(position).getTitle(), items.get(position).getLink().toString());
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * Builds a new dialog on every tap; openView and closeView are overwritten each time, so they
     * refer only to the latest dialog.
     */
    private void showDialog(final Context context,String imageUrl,String title,final String link)
    {
        final Dialog dialog = new Dialog(context,android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131492910);
        // Not cancelable, so back presses and outside taps leave it open; only the two buttons
        // dismiss it.
        dialog.setCancelable(false);

        openView = (TextView) dialog.findViewById(2131296719);
        closeView = (TextView) dialog.findViewById(2131296718);

        openView.setBackgroundColor(Color.WHITE);
        closeView.setBackgroundColor(Color.WHITE);

        openView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {

                try
                {
                    // Without a connection a short toast is shown instead of starting the
                    // activity; any exception from parsing or launching is swallowed.
                    if(AdConfig.isNetworkConnected(context)){
                        Uri uri = Uri.parse(link);
                        Intent i = new Intent(Intent.ACTION_VIEW,uri);
                        context.startActivity(i);
                    }else
                    {
                        Toast.makeText(context,"Start Internet Connection",Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignored){

                }finally {
                    // Runs on every path, so the dialog closes whether the link opened, the toast
                    // showed or an exception was caught.
                    dialog.dismiss();
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                try
                {
                    dialog.dismiss();
                }catch (Exception e){

                }finally {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}

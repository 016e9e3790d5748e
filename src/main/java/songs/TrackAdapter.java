/*
 * Adapts a list of Track values to an adapter view. Count and items come straight from the list,
 * and each position serves as its own id. getView fills one track_item row with the track's image
 * resource and title.
 */
package songs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbetra.toyoraljannajanasong.R;

import java.util.ArrayList;

/**
 * Shows each song of the list as its image above its title.
 */
public final class TrackAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Track> tracks;

    public TrackAdapter(Context context, ArrayList<Track> tracks) {
        this.context = context;
        this.tracks = tracks;
    }

    @Override
    public int getCount() {
        return tracks.size();
    }

    @Override
    public Object getItem(int position) {
        return tracks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given, or else inflates a new one without attaching
        // it to the parent. Both fields are set on every call, so a reused row never keeps an
        // earlier track's image or title.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.track_item, parent, false);
        Track track = tracks.get(position);
        ((ImageView) view.findViewById(R.id.trackImage)).setImageResource(track.image);
        ((TextView) view.findViewById(R.id.trackTitle)).setText(track.title);
        return view;
    }
}

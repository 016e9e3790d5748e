package songs;

/**
 * One song of the list: its image, its audio resource and its title.
 */
public final class Track {
    /**
     * Resource ids: the drawable shown in the grid and the song's audio.
     */
    public final int image;
    public final int audioRes;
    public final String title;

    public Track(int image, int audioRes, String title) {
        this.image = image;
        this.audioRes = audioRes;
        this.title = title;
    }
}

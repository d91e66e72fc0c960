/*
 * Stand-in for ijkplayer's IjkMediaPlayer (not served by any registry), written for this project:
 * only the type that the project's handler holds weakly; it plays nothing.
 */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
}

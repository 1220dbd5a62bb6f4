// Stands for the YouTube player's menu type (YouTubePlayerMenu), which the served core 12 no longer ships; no members are called.
package menu;

public interface MenuSource {
}

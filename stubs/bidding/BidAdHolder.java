// Stand-in for the GroMore adapter's bidding ad holder under a renamed name (one-word package
// "bidding"; ad service plain stand-in): no ad wins or is shown.
package bidding;

public class BidAdHolder {
    public BidAd ad;
    public double cpm;

    public double getCpm() {
        return cpm;
    }

    public interface BidAd {
        void sendWinNotification(int price);
    }
}

package app.network;

import com.lormero.sdk.MobileSdkService;
import com.lormero.sdk.l0;

public class SelinuxCollector extends Collector {
    public SelinuxCollector(MobileSdkService service) {
        super(service, 1, 0);
    }

    @Override
    public void collect(l0 mydata) {
        String res = "disabled";
        String [] output = CharTable.runCommand("getenforce");
        // No output or a null first line means the state could not be read.
        if (output == null || output.length < 1) {
            res = "unknown";
        }
        else if (output[0] == null) {
            res = "unknown";
        }
        else {
            // Output naming none of the three states maps to unknown; "enforcing" is tested first.
            String tmp = output[0].toLowerCase();
            if (tmp.contains("enforcing")) res = "enforcing";
            else if (tmp.contains("permissive")) res = "permissive";
            else if (!tmp.contains("disabled")) res = "unknown";
        }
        mydata.put("SELinuxState", res);
    }
}

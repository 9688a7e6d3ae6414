// Stand-in for vivo's union SDK (sign-in and billing, served by no registry): the handler of
// orders that were paid but never confirmed.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
   void process(List<OrderResultInfo> orders);
}

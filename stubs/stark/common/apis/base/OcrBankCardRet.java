// Stand-in for the recognition service's answer (stark.common.apis.base), not served: a bank card.
package stark.common.apis.base;

public class OcrBankCardRet {
    public String bank_name;
    public String bank_card_number;
}

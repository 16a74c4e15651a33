// Stand-in for the recognition service's answer (stark.common.apis.base), not served: the fields
// read from a business licence, each with its words.
package stark.common.apis.base;

public class OcrBusinessLicenseRet {
    public WordsResult words_result;

    public static class WordsResult {
        public Word companyName, type, legalPerson, registeredCapital, validStartDate,
                dateOfEstablishment, address, businessScope, socialCode, idNumber;
    }

    public static class Word {
        public String words;
    }
}

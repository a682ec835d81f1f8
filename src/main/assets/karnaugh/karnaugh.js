// Karnaugh map page shared by every language folder: choose 2 to 4 variables, tap the cells to
// cycle 0, 1 and X (don't care), and read the minimal sum of products. "?dark=true" sets the
// dark colours.
(function () {
  var style = document.createElement('style');
  style.textContent = 'body{font-family:sans-serif;margin:8px;background:#fff;color:#212121}' +
    'body.dark{background:#303030;color:#eee}table{border-collapse:collapse;margin:12px 0}' +
    'td,th{border:1px solid #888;min-width:44px;height:44px;text-align:center}td{font-size:20px}' +
    'td.v1{background:#a5d6a7;color:#000}td.vx{background:#fff59d;color:#000}' +
    'button{margin:2px;padding:6px 10px}button.on{font-weight:bold;border:2px solid #1e88e5}' +
    '#sop{font:20px monospace}';
  document.head.appendChild(style);
  if (/[?&]dark=true/.test(location.search)) document.body.className = 'dark';

  var NAMES = 'ABCD', GRAY = [[0, 1], [0, 1, 3, 2]], MARK = ['0', '1', 'X'];
  var root = document.getElementById('karnaugh'), vars = 4, cells = [];

  function add(parent, tag, text, cls) {
    var e = document.createElement(tag);
    if (text !== undefined) e.textContent = text;
    if (cls) e.className = cls;
    parent.appendChild(e);
    return e;
  }

  function bits(value, count) {
    var s = value.toString(2);
    while (s.length < count) s = '0' + s;
    return s;
  }

  // Quine-McCluskey: an implicant is {v, d}, d holding the eliminated variable bits.
  function primeImplicants(minterms) {
    var terms = minterms.map(function (m) { return {v: m, d: 0}; }), primes = [];
    while (terms.length) {
      var next = [], seen = {}, used = [];
      for (var i = 0; i < terms.length; i++) {
        for (var j = i + 1; j < terms.length; j++) {
          var x = terms[i].v ^ terms[j].v;
          if (terms[i].d === terms[j].d && x && !(x & (x - 1))) {
            used[i] = used[j] = true;
            var t = {v: terms[i].v & ~x, d: terms[i].d | x}, key = t.v + ',' + t.d;
            if (!seen[key]) { seen[key] = true; next.push(t); }
          }
        }
      }
      terms.forEach(function (t, k) { if (!used[k]) primes.push(t); });
      terms = next;
    }
    return primes;
  }

  function literals(p) {
    var count = 0;
    for (var k = 0; k < vars; k++) if (!(p.d & (1 << k))) count++;
    return count;
  }

  function termText(p) {
    var s = '';
    for (var k = 0; k < vars; k++) {
      var bit = 1 << (vars - 1 - k);
      if (!(p.d & bit)) s += NAMES[k] + (p.v & bit ? '' : '\'');
    }
    return s || '1';
  }

  // Fewest terms first, then fewest literals; a branch stops once it can't beat the best cover.
  function minimalSop() {
    var ones = [], all = [];
    cells.forEach(function (c, m) { if (c) all.push(m); if (c === 1) ones.push(m); });
    if (!ones.length) return '0';
    var primes = primeImplicants(all), best = null, bestCost = Infinity;
    function covers(p, m) { return (m & ~p.d) === p.v; }
    function search(chosen, cost, left) {
      if (cost >= bestCost) return;
      if (!left.length) { best = chosen; bestCost = cost; return; }
      primes.forEach(function (p) {
        if (covers(p, left[0])) {
          search(chosen.concat([p]), cost + 100 + literals(p),
              left.filter(function (m) { return !covers(p, m); }));
        }
      });
    }
    search([], 0, ones);
    return best.map(termText).join(' + ');
  }

  function draw() {
    root.innerHTML = '';
    var bar = add(root, 'div');
    [2, 3, 4].forEach(function (n) {
      var b = add(bar, 'button', n + ' variables', n === vars ? 'on' : '');
      b.onclick = function () { vars = n; reset(); };
    });
    add(bar, 'button', 'Clear').onclick = reset;

    var rowBits = vars >> 1, colBits = vars - rowBits;
    var rows = GRAY[rowBits - 1], cols = GRAY[colBits - 1];
    var table = add(root, 'table'), head = add(table, 'tr');
    add(head, 'th', NAMES.substr(0, rowBits) + ' \\ ' + NAMES.substr(rowBits, colBits));
    cols.forEach(function (c) { add(head, 'th', bits(c, colBits)); });
    rows.forEach(function (r) {
      var tr = add(table, 'tr');
      add(tr, 'th', bits(r, rowBits));
      cols.forEach(function (c) {
        var m = (r << colBits) | c;
        var td = add(tr, 'td', MARK[cells[m]], ['', 'v1', 'vx'][cells[m]]);
        td.title = 'm' + m;
        td.onclick = function () { cells[m] = (cells[m] + 1) % 3; draw(); };
      });
    });
    add(root, 'div', 'F = ' + minimalSop()).id = 'sop';
  }

  function reset() {
    cells = [];
    for (var m = 0; m < (1 << vars); m++) cells.push(0);
    draw();
  }

  reset();
})();

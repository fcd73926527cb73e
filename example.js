// A box that drags only sideways between 10 and 100, and a three-page pager that can be dragged.
var box = Draggable.createView({axis: "x", minLeft: 10, maxLeft: 100, left: 20, top: 40, width: 60, height: 60});
var pager = new ViewPager({
	data: [
		{title: "Rides", view: new Draggable.View({width: 50, height: 50})},
		{title: "Routes", view: Draggable.createView({width: 50, height: 50})},
		{title: "Settings", view: Draggable.createView({width: 50, height: 50})}
	],
	fontColor: "888888", fontColorSelected: "#000000", fontSize: 16, fontBold: true,
	lineColorSelected: "ff0000", lineHeightSelected: 2, indicatorColor: "0000ff"
});
pager.top = 120;
Draggable.makeDraggable(pager); // the whole pager follows the finger too
pager.nextPage();
"box axisX " + box.axisX + ", pager " + pager.length + " pages, on page " + pager.currentPage;
